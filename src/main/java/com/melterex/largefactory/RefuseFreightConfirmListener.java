/*
 * Confirm button of the freight refund dialog. It reads the typed amount and, if the field is not
 * empty, hides the input method and closes the dialog. It then parses the text as a float and asks
 * the presenter to apply the freight refund for the order.
 */
package com.melterex.largefactory;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.widget.EditText;

import com.melterex.largefactory.UtilsNomal.CommonUtils;

class RefuseFreightConfirmListener implements DialogInterface.OnClickListener {
    /**
     *  外面事件的引用
     */
    final RefuseFreightClickListener refuseParent;

    /**
     *  编辑框的引用
     */
    final EditText freightEditText;

    RefuseFreightConfirmListener(RefuseFreightClickListener refuseParent, EditText freightEditText) {
        this.refuseParent = refuseParent;
        this.freightEditText = freightEditText;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        float pay = 0;
        //确认
        String payString = freightEditText.getText().toString();
        // Empty text returns at once, without hiding the keyboard or calling dismiss.
        if (TextUtils.isEmpty(payString)) {
            return;
        }

        CommonUtils.hideMethod(refuseParent.activity);
        //退运费
        try {
            dialog.dismiss();
            // The text is read again here; "1.5" gives 1.5, while text that is not a number makes
            // Float.valueOf throw after the dialog is closed, and the catch drops it, so no
            // request is sent.
            pay = Float.valueOf(freightEditText.getText().toString());
            refuseParent.activity.logicsPresenter.applyFreight(refuseParent.activity, refuseParent.activity.orderIdValue, pay);
        } catch (Exception e) {

        }
    }
}
