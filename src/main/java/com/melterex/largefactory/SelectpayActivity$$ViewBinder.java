/*
 * Binds the views of SelectpayActivity's payment screen to its @Bind fields and clears them again.
 * bind looks up each id in the source, casts the view to the field's declared type and assigns it
 * on the target. unbind sets the same eleven fields back to null. The two methods must stay in
 * step: a field added to one needs a matching line in the other.
 */
package com.melterex.largefactory;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

public class SelectpayActivity$$ViewBinder<T extends SelectpayActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required, so a layout lacking any of these ids fails here with the quoted
   * field name in the message. That happens before onCreate reaches initLisenter, which
   * dereferences these fields.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.pay_back, "field 'mImageView'");
    target.mImageView = finder.castView(view, R.id.pay_back, "field 'mImageView'");
    view = finder.findRequiredView(source, R.id.pay_Confirmpayment, "field 'mConfirmpayment'");
    target.mConfirmpayment = finder.castView(view, R.id.pay_Confirmpayment, "field 'mConfirmpayment'");
    view = finder.findRequiredView(source, R.id.pay_money, "field 'monery'");
    target.monery = finder.castView(view, R.id.pay_money, "field 'monery'");
    view = finder.findRequiredView(source, R.id.banace_money, "field 'banace_money'");
    target.banace_money = finder.castView(view, R.id.banace_money, "field 'banace_money'");
    view = finder.findRequiredView(source, R.id.pay_cb, "field 'pay_cb'");
    target.pay_cb = finder.castView(view, R.id.pay_cb, "field 'pay_cb'");
    view = finder.findRequiredView(source, R.id.pay_rl_zhye, "field 'banaceLayout'");
    target.banaceLayout = finder.castView(view, R.id.pay_rl_zhye, "field 'banaceLayout'");
    view = finder.findRequiredView(source, R.id.iv_all, "field 'iv_all'");
    target.iv_all = finder.castView(view, R.id.iv_all, "field 'iv_all'");
    view = finder.findRequiredView(source, R.id.pay_cb2, "field 'pay_cb2'");
    target.pay_cb2 = finder.castView(view, R.id.pay_cb2, "field 'pay_cb2'");
    view = finder.findRequiredView(source, R.id.appliy, "field 'appliyLayout'");
    target.appliyLayout = finder.castView(view, R.id.appliy, "field 'appliyLayout'");
    view = finder.findRequiredView(source, R.id.pay_cb3, "field 'pay_cb3'");
    target.pay_cb3 = finder.castView(view, R.id.pay_cb3, "field 'pay_cb3'");
    view = finder.findRequiredView(source, R.id.wechat, "field 'weChatLayout'");
    target.weChatLayout = finder.castView(view, R.id.wechat, "field 'weChatLayout'");
  }

  /**
   * Nulling every bound field drops the activity's references to its views, so any later use of
   * them would hit null.
   */
  @Override public void unbind(T target) {
    target.mImageView = null;
    target.mConfirmpayment = null;
    target.monery = null;
    target.banace_money = null;
    target.pay_cb = null;
    target.banaceLayout = null;
    target.iv_all = null;
    target.pay_cb2 = null;
    target.appliyLayout = null;
    target.pay_cb3 = null;
    target.weChatLayout = null;
  }
}
