package com.melterex.largefactory;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

public class RechargeActivity$$ViewBinder<T extends RechargeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup passes the field name so a failed find or cast reports which field it belonged
    // to.
    view = finder.findRequiredView(source, R.id.recharge_back, "field 'mBack'");
    target.mBack = (ImageView) finder.castView(view, R.id.recharge_back, "field 'mBack'");
    view = finder.findRequiredView(source, R.id.recharge_Confirmrecharge, "field 'mRecharge'");
    target.mRecharge = (Button) finder.castView(view, R.id.recharge_Confirmrecharge, "field 'mRecharge'");
    view = finder.findRequiredView(source, R.id.selectrechargemode_cb2, "field 'payBox'");
    target.payBox = (CheckBox) finder.castView(view, R.id.selectrechargemode_cb2, "field 'payBox'");
    view = finder.findRequiredView(source, R.id.selectrechargemode_cb, "field 'payBox2'");
    target.payBox2 = (CheckBox) finder.castView(view, R.id.selectrechargemode_cb, "field 'payBox2'");
    view = finder.findRequiredView(source, R.id.recharge_monery, "field 'monery'");
    target.monery = (EditText) finder.castView(view, R.id.recharge_monery, "field 'monery'");
    view = finder.findRequiredView(source, R.id.selectrechargemode_rl_zfb, "field 'selectrecharge'");
    target.selectrecharge = (RelativeLayout) finder.castView(view, R.id.selectrechargemode_rl_zfb, "field 'selectrecharge'");
    view = finder.findRequiredView(source, R.id.selectrechargemode_weChat, "field 'weChat'");
    target.weChat = (RelativeLayout) finder.castView(view, R.id.selectrechargemode_weChat, "field 'weChat'");
  }

  /**
   * Clears only the bound views; popup views and other fields set outside binding are left as they
   * are.
   */
  @Override
  public void unbind(T target) {
    target.mBack = null;
    target.mRecharge = null;
    target.payBox = null;
    target.payBox2 = null;
    target.monery = null;
    target.selectrecharge = null;
    target.weChat = null;
  }
}
