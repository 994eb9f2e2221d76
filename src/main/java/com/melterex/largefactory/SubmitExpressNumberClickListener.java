/*
 * Submits the return shipment number on RefuseDetailsActivity after validating the input. If the
 * number is empty, or no logistics company has been chosen, it shows a toast and does not submit.
 */
package com.melterex.largefactory;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

class SubmitExpressNumberClickListener implements View.OnClickListener {
    final RefuseDetailsActivity activity;

    SubmitExpressNumberClickListener(RefuseDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String number = activity.transport_book.getText().toString();
        if(!TextUtils.isEmpty(number)) {
            // The number is checked first, then the company, where expressId 0 or a null
            // expressName counts as not chosen.
            if(activity.expressId==0||activity.expressName==null){
                Toast.makeText(activity,"物流公司不能为空",Toast.LENGTH_SHORT).show();
            }else{
                // The layout is hidden before detailsPresenter.submitExpressNumber runs, keyed by
                // the refund number from refusedDetails.
                activity.layout_reason_dan.setVisibility(View.GONE);
                activity.detailsPresenter.submitExpressNumber(activity,activity.refusedDetails.getOgr_refund_no(),number,activity.expressId,activity.expressName);
            }

        }else{
            Toast.makeText(activity,"物流单号不能为空",Toast.LENGTH_SHORT).show();
        }
    }
}
