/*
 * Submits a return waybill number for one refund record. It reads the input field and panel from
 * the wrapped RefuseActionClickListener and the chosen express company from its adapter.
 */
package com.melterex.largefactory.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.melterex.largefactory.UtilsNomal.CommonUtils;

class ExpressConfirmListener implements View.OnClickListener{
        final RefuseActionClickListener action;

        ExpressConfirmListener(RefuseActionClickListener listener) {

            this.action = listener;
        }

        @Override
        public void onClick(View v) {
            String expressNumber = action.expressNumberInput.getText().toString();
            // An empty number only shows a toast. A non-empty number while no company has been
            // picked (expressId 0 or expressName null, as they stay until getExpressSelected runs)
            // does nothing at all.
            if(!TextUtils.isEmpty(expressNumber)){
                if(action.adapter.expressId != 0 && action.adapter.expressName != null){
                    action.expressLayout.setVisibility(View.GONE);
                    CommonUtils.hideMethod(action.adapter.context8);
                    // The record's refund number is sent along with the typed number and the
                    // company id and name stored on the adapter.
                    action.adapter.expressPresenter.submitExpressNumber(action.adapter.context8,action.money.getOgr_refund_no(),expressNumber,action.adapter.expressId, action.adapter.expressName);
                }
            }else {
                Toast.makeText(action.adapter.context8,"运单号不能为空",Toast.LENGTH_SHORT).show();
            }

        }
    }
