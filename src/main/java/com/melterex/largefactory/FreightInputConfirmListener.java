/*
 * Handles the confirm button of the freight amount input dialog. Non-empty text is parsed as a
 * float and sent through logicsPresenter.applyFreight for the holder activity's orderIdValue.
 */
package com.melterex.largefactory;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.widget.EditText;

import com.melterex.largefactory.UtilsNomal.CommonUtils;

class FreightInputConfirmListener implements DialogInterface.OnClickListener {
    final ApplyFreightRefundClickListener holder;
    final EditText input;

    FreightInputConfirmListener(ApplyFreightRefundClickListener holder, EditText input) {
        this.holder = holder;
        this.input = input;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // When the input is empty, nothing is sent and this handler does not dismiss the dialog.
        if(!TextUtils.isEmpty(input.getText().toString())) {
            CommonUtils.hideMethod(holder.activity);
            try {
                // Dismiss runs before parsing. Text such as "abc" makes Float.valueOf throw
                // NumberFormatException, which is caught, so the dialog closes without sending
                // anything.
                dialog.dismiss();
                float freight;
                freight = Float.valueOf(input.getText().toString());
                holder.activity.logicsPresenter.applyFreight(holder.activity, holder.activity.orderIdValue, freight);
            }catch (Exception e){

            }
        }

    }
}
