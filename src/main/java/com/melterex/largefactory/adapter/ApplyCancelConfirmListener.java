/*
 * Confirm handler of the appeal dialog; it reaches the list row through parent.item for the
 * context, the refund record and the presenter. The reason string is fixed when the listener is
 * built.
 */
package com.melterex.largefactory.adapter;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.melterex.largefactory.UtilsNomal.CommonUtils;

/**
 * Confirm handler for the appeal dialog: submits the captured reason, or shows a toast when it is
 * empty.
 */
class ApplyCancelConfirmListener implements DialogInterface.OnClickListener {
    final ApplyCancelClickListener parent;
    final String reason;

    ApplyCancelConfirmListener(ApplyCancelClickListener parent, String reason) {
        this.parent = parent;
        this.reason = reason;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Failures from dismissing are swallowed so the submit step below still runs.
        try {
            dialog.dismiss();
        } catch (Exception e) {
            // Ignore dismiss errors
        }
        // TextUtils.isEmpty treats both null and "" as empty, so whitespace-only text still
        // passes.
        if (!TextUtils.isEmpty(reason)) {
            // The keyboard and reason layout are hidden before the request is sent.
            CommonUtils.hideMethod(parent.item.adapter.context);
            parent.item.supplyReasonLayout.setVisibility(View.GONE);
            // The refund number comes from the row's money record, so the appeal is sent for that
            // row's refund.
            parent.item.adapter.expressPresenter.submitExpressApply(
                    parent.item.adapter.context, parent.item.money.getOgr_refund_no(), reason);
        } else {
            // The dialog is already closed at this point, so the user must open it again to enter
            // a reason.
            Toast.makeText(parent.item.adapter.context, "申诉原因不能为空", Toast.LENGTH_SHORT).show();
        }
    }
}
