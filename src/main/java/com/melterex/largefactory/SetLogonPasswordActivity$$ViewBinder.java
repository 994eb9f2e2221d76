/*
 * Binds the five views of SetLogonPasswordActivity's password form to its @Bind fields by id,
 * casting each view to its field's type, and nulls them all again in unbind.
 */
package com.melterex.largefactory;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.ButterKnife;

public class SetLogonPasswordActivity$$ViewBinder<T extends SetLogonPasswordActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is required: a missing id fails with the quoted field name. The three EditTexts must
   * exist before initData attaches text watchers to them.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.setlogonpassword_back, "field 'mBack'");
    target.mBack = finder.castView(view, R.id.setlogonpassword_back, "field 'mBack'");
    view = finder.findRequiredView(source, R.id.setlogonpassword_wancheng, "field 'mButton'");
    target.mButton = finder.castView(view, R.id.setlogonpassword_wancheng, "field 'mButton'");
    view = finder.findRequiredView(source, R.id.et_old_Pwd, "field 'oldPwd'");
    target.oldPwd = finder.castView(view, R.id.et_old_Pwd, "field 'oldPwd'");
    view = finder.findRequiredView(source, R.id.new_Pwd, "field 'newPwd'");
    target.newPwd = finder.castView(view, R.id.new_Pwd, "field 'newPwd'");
    view = finder.findRequiredView(source, R.id.confirm_pwd, "field 'comfimPwd'");
    target.comfimPwd = finder.castView(view, R.id.confirm_pwd, "field 'comfimPwd'");
  }

  /**
   * Clears exactly the fields that bind set.
   */
  @Override public void unbind(T target) {
    target.mBack = null;
    target.mButton = null;
    target.oldPwd = null;
    target.newPwd = null;
    target.comfimPwd = null;
  }
}
