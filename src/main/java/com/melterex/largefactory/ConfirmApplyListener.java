/*
 * Positive-button handler of the appeal dialog. It closes the dialog, then either submits the
 * reason captured by ApplyRefuseClickListener through the activity's presenter or, when that
 * reason is empty, shows a short toast.
 */
package com.melterex.largefactory;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.melterex.largefactory.UtilsNomal.CommonUtils;

class ConfirmApplyListener implements DialogInterface.OnClickListener {
    final ApplyRefuseClickListener parent;
    final String reason;

    ConfirmApplyListener(ApplyRefuseClickListener parent, String reason) {
        this.parent = parent;
        this.reason = reason;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            dialog.dismiss();
        } catch (Exception exception) {

        }

        // TextUtils.isEmpty is true only for null or a zero-length string, so a reason made of
        // spaces still passes and is submitted.
        if (!TextUtils.isEmpty(reason)) {
            CommonUtils.hideMethod(parent.activity);
            parent.activity.layout_reason.setVisibility(View.GONE);
            // The refund number is read from the activity's current refusedDetails at confirm
            // time.
            parent.activity.detailsPresenter.submitExpressApply(parent.activity, parent.activity.refusedDetails.getOgr_refund_no(), reason);
        } else {
            Toast.makeText(parent.activity, "申诉原因不能为空", Toast.LENGTH_SHORT).show();
        }
    }
}
