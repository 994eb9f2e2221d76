/*
 * Confirm button of the appeal dialog. It sends the captured reason and the row's refund number to
 * the presenter's submitExpressApply, or warns by toast when the reason is empty.
 */
package com.melterex.largefactory.adapter;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.widget.Toast;

import com.melterex.largefactory.UtilsNomal.CommonUtils;
import com.melterex.largefactory.myorder.fragment.bean.OrderReufsedMoney;

class ComplaintConfirmListener implements DialogInterface.OnClickListener {
  final ComplaintClickListener parent;
  final String reason;

  ComplaintConfirmListener( ComplaintClickListener parent, String reason ) {
    this.parent = parent;
    this.reason = reason;
  }

  public void onClick(DialogInterface dialog, int which) {
    try {
      // These steps run before the reason check, so even an empty reason closes the dialog and
      // sets unusedIndex to 1003.
      parent.parent.owner.unusedIndex = 1003;
      dialog.dismiss();
    } catch( Exception e ) {}

    if( !TextUtils.isEmpty( reason ) ) {
      CommonUtils.hideMethod( parent.parent.owner.context );
      parent.parent.panel.setVisibility( 8 );
      parent.parent.owner.presenter.submitExpressApply(
        parent.parent.owner.context,
        parent.parent.owner.items.get( parent.parent.position ).getOgr_refund_no(),
        reason
      );
    } else {
      // Duration 0 is Toast.LENGTH_SHORT. The panel stays open, so the user can still type a
      // reason.
      Toast.makeText( parent.parent.owner.context, "申诉原因不能为空", 0 ).show();
    }
  }
}
