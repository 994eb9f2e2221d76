/*
 * Hides the shared express-entry layout of the wrapped RefuseActionClickListener when clicked,
 * leaving any typed number in place.
 */
package com.melterex.largefactory.adapter;

import android.view.View;

class ExpressCancelListener implements View.OnClickListener{
        final RefuseActionClickListener action;

        ExpressCancelListener(RefuseActionClickListener listener) {

            this.action = listener;
        }

        @Override
        public void onClick(View v) {
            action.expressLayout.setVisibility(View.GONE);
        }
    }
