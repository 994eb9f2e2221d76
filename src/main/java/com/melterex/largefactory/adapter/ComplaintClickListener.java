/*
 * Opens a confirmation dialog for an appeal, pairing its confirm and cancel buttons with
 * ComplaintConfirmListener and ComplaintDismissListener.
 */
package com.melterex.largefactory.adapter;

import android.view.View;

import com.melterex.largefactory.view.CustomDialog;

class ComplaintClickListener implements View.OnClickListener {
  final ApplyRefuseClickListener parent;

  ComplaintClickListener( ApplyRefuseClickListener parent ) {
    this.parent = parent;
  }

  public void onClick(View v) {
    // The reason is captured now, before the dialog shows, so text typed while the dialog is open
    // is not submitted.
    String reason = parent.complaintInput.getText().toString();

    CustomDialog.Builder builder = new CustomDialog.Builder(
      parent.owner.context
    );
    builder.setTitle( "申请申诉" );
    builder.setMessage( "申请申诉，您的订单将会通过平台的审核，请静心等候佳音..." );
    builder.setPositiveButton(
      "确定",
      new ComplaintConfirmListener( this, reason )
    );
    builder.setNegativeButton( "取消", new ComplaintDismissListener( this ) );
    builder.create().show();
  }
}
