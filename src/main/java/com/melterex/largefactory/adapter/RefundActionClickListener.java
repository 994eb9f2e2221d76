/*
 * Handles a refund row's action button by branching on the adapter's refundState. In state 6 it
 * toggles an express panel, requests express company data and wires the panel's hide, submit and
 * company-picker buttons to child listeners. In states 3 and 1 it hides both panels and asks for
 * confirmation in a dialog whose confirm button cancels the refund through the presenter. Other
 * states are ignored. The child listeners read the adapter, panels, inputs and position straight
 * from this object's fields.
 */
package com.melterex.largefactory.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melterex.largefactory.view.CustomDialog;

class RefundActionClickListener implements View.OnClickListener {
  final RefundOrderAdapter owner;
  final LinearLayout panel;
  final RelativeLayout actionPanel;
  final int position;
  final Button hideButton;
  final Button submitButton;
  final EditText expressInput;
  final RelativeLayout companyButton;
  final TextView companyText;

  RefundActionClickListener(
    RefundOrderAdapter owner,
    LinearLayout panel,
    RelativeLayout actionPanel,
    int position,
    Button hideButton,
    Button submitButton,
    EditText expressInput,
    RelativeLayout companyButton,
    TextView companyText
  ) {
    this.owner = owner;
    this.panel = panel;
    this.actionPanel = actionPanel;
    this.position = position;
    this.hideButton = hideButton;
    this.submitButton = submitButton;
    this.expressInput = expressInput;
    this.companyButton = companyButton;
    this.companyText = companyText;
  }

  public void onClick(View v) {
    switch(owner.refundState) {
    case 6:
      // owner.showActions is only read here; when it is true, both panels are hidden instead of
      // the express panel being shown.
      if (!owner.showActions) {
        actionPanel.setVisibility( 8 );
        panel.setVisibility( 0 );
        // This request runs on every opening. The company picker shows nothing until
        // owner.expressCompanies holds at least one entry.
        owner.presenter.getExpressComplan( owner.context );
        hideButton.setOnClickListener( new HideButtonClickListener( this ) );
        submitButton.setOnClickListener( new SubmitExpressClickListener( this ) );
        companyButton.setOnClickListener( new ShowCompanyPopupClickListener( this ) );
        break;
      } else {
        actionPanel.setVisibility( 8 );
        panel.setVisibility( 8 );
        break;
      }
    // States 3 and 1 differ in message text and in their confirm listener, which stores 10000 or
    // 10001 in unusedIndex respectively.
    case 3:
      panel.setVisibility( 8 );
      actionPanel.setVisibility( 8 );
      CustomDialog.Builder builder = new CustomDialog.Builder( owner.context );
      builder.setTitle( "取消申请" );
      builder.setMessage( "取消申请后，订单将恢复之前的状态，但是无法再次申请" );
      builder.setPositiveButton(
        "确定",
        new CancelRefundConfirmListener( this )
      );
      builder.setNegativeButton( "取消", new CancelRefundDismissListener( this ) );
      builder.create().show();
      break;
    case 1:
      panel.setVisibility( 8 );
      actionPanel.setVisibility( 8 );
      CustomDialog.Builder builder1 = new CustomDialog.Builder( owner.context );
      builder1.setTitle( "取消申请" );
      builder1.setMessage( "取消申请后，订单将恢复之前的状态" );
      builder1.setPositiveButton(
        "确定",
        new CancelApplyConfirmListener( this )
      );
      builder1.setNegativeButton( "取消", new CancelApplyDismissListener( this ) );
      builder1.create().show();
    }
  }
}
