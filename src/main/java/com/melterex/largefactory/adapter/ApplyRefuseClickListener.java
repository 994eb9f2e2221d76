/*
 * Toggles a row's appeal panel, but only while the adapter's refundState equals the refused-money
 * value from CommonEumn; in any other state a click does nothing. Opening the panel wires its two
 * buttons to child listeners, which reach back through this object's fields for the adapter,
 * panels, input and row position.
 */
package com.melterex.largefactory.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.melterex.largefactory.UtilsNomal.CommonEumn;

class ApplyRefuseClickListener implements View.OnClickListener {
  final RefundOrderAdapter owner;
  final RelativeLayout panel;
  final LinearLayout actionPanel;
  final Button applyButton;
  final Button complaintButton;
  final EditText complaintInput;
  final int position;

  ApplyRefuseClickListener(
    RefundOrderAdapter owner,
    RelativeLayout panel,
    LinearLayout actionPanel,
    Button applyButton,
    Button complaintButton,
    EditText complaintInput,
    int position
  ) {
    this.owner = owner;
    this.panel = panel;
    this.actionPanel = actionPanel;
    this.applyButton = applyButton;
    this.complaintButton = complaintButton;
    this.complaintInput = complaintInput;
    this.position = position;
  }

  /**
   * owner.showActions is only read here and set elsewhere. The buttons get fresh listeners on each
   * opening, and these replace the earlier ones.
   */
  public void onClick(View v) {
    if (
      owner.refundState ==
        CommonEumn.OrderRefusedState.refusedMoney.getRefused()
    ) {
      if (!owner.showActions) {
        // 0 is View.VISIBLE and 8 is View.GONE, so the panel appears and the action panel drops
        // out of layout.
        panel.setVisibility( 0 );
        actionPanel.setVisibility( 8);
        applyButton.setOnClickListener(
          new HideApplyPanelClickListener( this )
        );
        complaintButton.setOnClickListener(
          new ComplaintClickListener( this )
        );
      } else {
        panel.setVisibility( 8 );
        actionPanel.setVisibility( 8 );
      }
    }
  }
}
