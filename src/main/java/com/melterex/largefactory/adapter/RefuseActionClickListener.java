/*
 * Handles the main action button of one refund row, choosing what to do from the record state
 * captured at bind time. One state opens an express-number panel and requests the express company
 * list. Another asks for confirmation before cancelling the application, and a third opens a
 * reason panel. The helper listeners it creates keep a reference to this object and read its view
 * fields and adapter, so those fields are the state they share.
 */
package com.melterex.largefactory.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melterex.largefactory.myorder.fragment.bean.OrderReufsedMoney;
import com.melterex.largefactory.view.CustomDialog;

class RefuseActionClickListener implements View.OnClickListener {
    final OrderRefuseAdapter adapter;
    /**
     * Captured once at bind, so a later change of the record's state takes effect only after the
     * row is bound again.
     */
    final int state;
        final LinearLayout supplyReasonLayout;
        final LinearLayout expressLayout;
        final Button expressCancelButton;
        final Button expressConfirmButton;
        final EditText expressNumberInput;
        final OrderReufsedMoney money;
        final RelativeLayout popupAnchor;
        final TextView popupLabel;
        final Button supplyReasonCancelButton;
        final Button supplyReasonConfirmButton;
        final EditText supplyReasonInput;
        final Button applyAgainButton;

        /**
         * Argument order must match the call in OrderRefuseAdapter.bindView; several parameters
         * share a type, so a swap would still compile but wire the wrong views.
         */
        RefuseActionClickListener(OrderRefuseAdapter orderRefuseAdapter, int i, LinearLayout linearLayout, LinearLayout linearLayout1, Button button, Button button1, EditText editText, OrderReufsedMoney orderReufsedMoney, RelativeLayout relativeLayout, TextView textView, Button button2, Button button3, EditText editText1, Button button4) {
            adapter = orderRefuseAdapter;
            state = i;
            supplyReasonLayout = linearLayout;
            this.expressLayout = linearLayout1;
            expressCancelButton = button;
            expressConfirmButton = button1;
            expressNumberInput = editText;
            money = orderReufsedMoney;
            popupAnchor = relativeLayout;
            popupLabel = textView;
            supplyReasonCancelButton = button2;
            supplyReasonConfirmButton = button3;
            supplyReasonInput = editText1;
            applyAgainButton = button4;
        }

        @Override
        public void onClick(View v) {
            // Any state other than 6, 1 or 3 makes the click do nothing.
            switch (state) {
                case 6:
                    // The reason and express panels are kept exclusive: opening either one hides
                    // the other, here and in case 3.
                    supplyReasonLayout.setVisibility(View.GONE);
                    expressLayout.setVisibility(View.VISIBLE);
                    // The company list is requested each time the panel opens. The picker shows
                    // whatever the adapter holds when opened, which is null if no reply has
                    // arrived yet.
                    adapter.expressPresenter.getExpressComplan(adapter.context8);
                    expressCancelButton.setOnClickListener(new ExpressCancelListener(this));
                    expressConfirmButton.setOnClickListener(new ExpressConfirmListener(this));
                    popupAnchor.setOnClickListener(new PopupShowListener(this));
                    break;
                case 1:
                    expressLayout.setVisibility(View.GONE);
                    CustomDialog.Builder builder = new CustomDialog.Builder(adapter.context8);
                    builder.setTitle("取消申请");
                    builder.setMessage("取消申请后，订单将恢复之前的状态");
                    builder.setPositiveButton("确定",new ReturnCancelConfirmListener(this));
                    builder.setNegativeButton("取消", new DialogDismissListener(this));
                    builder.create().show();
                    break;
                case 3:
                    supplyReasonLayout.setVisibility(View.VISIBLE);
                    expressLayout.setVisibility(View.GONE);
                    supplyReasonCancelButton.setOnClickListener(new HideViewClickListener(this));
                    supplyReasonConfirmButton.setOnClickListener(new ApplyCancelClickListener(this));
                    applyAgainButton.setOnClickListener(new RevokeApplyClickListener(this));
                    break;
            }
        }
    }
