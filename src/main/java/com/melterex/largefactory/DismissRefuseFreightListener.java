/*
 * Cancel button of the freight dialog: it only dismisses the dialog and drops any exception that
 * raises. No request is made and the stored parent listener is not used.
 */
package com.melterex.largefactory;

import android.content.DialogInterface;

class DismissRefuseFreightListener implements DialogInterface.OnClickListener {
    /**
     * 点击监听的对象
     */
    final RefuseFreightClickListener refuseParent;

    DismissRefuseFreightListener(RefuseFreightClickListener refuseParent) {
        this.refuseParent = refuseParent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
//			取消
        try {
            dialog.dismiss();
        } catch (Exception e) {

        }
    }
}
