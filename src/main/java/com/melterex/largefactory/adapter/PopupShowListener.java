/*
 * Opens the express company picker at the bottom center of popupLayout's window, listing the
 * adapter's stored companies and passing the adapter as selection listener along with the row's
 * popupLabel view.
 */
package com.melterex.largefactory.adapter;

import android.view.Gravity;
import android.view.View;

import com.melterex.largefactory.view.ExpressCompanyPopupWindow;

class PopupShowListener implements View.OnClickListener{
        final RefuseActionClickListener action;
        PopupShowListener(RefuseActionClickListener listener) {

            this.action = listener;
        }

        @Override
        public void onClick(View v) {
            // A new window is built on each click, so it lists whatever the adapter holds at that
            // moment.
            ExpressCompanyPopupWindow popupWinndow = new ExpressCompanyPopupWindow(action.adapter.context8,action.adapter.expressCompanies,action.adapter,action.popupLabel);
            popupWinndow.showAtLocation(action.adapter.popupLayout, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }
