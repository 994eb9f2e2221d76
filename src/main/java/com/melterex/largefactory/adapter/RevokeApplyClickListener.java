/*
 * Shows a confirm dialog before revoking an application. Confirm goes to ConfirmRevokeListener,
 * which calls the presenter; cancel goes to RevokeDismissListener, which only closes the dialog.
 */
package com.melterex.largefactory.adapter;

import android.view.View;

import com.melterex.largefactory.view.CustomDialog;

/** Click listener to revoke a supply apply */
class RevokeApplyClickListener implements View.OnClickListener {
    final RefuseActionClickListener item;

    RevokeApplyClickListener(RefuseActionClickListener item) {
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        CustomDialog.Builder builder = new CustomDialog.Builder(item.adapter.context);
        builder.setTitle("取消申请");
        builder.setMessage("取消申请后，订单将恢复之前的状态，但是无法再次申请");
        // Passing this lets the confirm handler reach the row's refund and the adapter through
        // item.
        builder.setPositiveButton("确定", new ConfirmRevokeListener(this));
        builder.setNegativeButton("取消", new RevokeDismissListener(this));
        builder.create().show();
    }
}
