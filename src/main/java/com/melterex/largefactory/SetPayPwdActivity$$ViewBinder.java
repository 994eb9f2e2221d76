/*
 * Looks up the four views of a SetPayPwdActivity by resource id and assigns them to its
 * package-visible fields, then clears them on unbind. bind must run before the activity touches
 * those fields, and a missing id makes findRequiredView throw instead of leaving a field null.
 */
package com.melterex.largefactory;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

public class SetPayPwdActivity$$ViewBinder<T extends SetPayPwdActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.isSet_back, "field 'isSet_back'");
    target.isSet_back = finder.castView(view, R.id.isSet_back, "field 'isSet_back'");
    view = finder.findRequiredView(source, R.id.setPwd, "field 'setPwd'");
    target.setPwd = finder.castView(view, R.id.setPwd, "field 'setPwd'");
    view = finder.findRequiredView(source, R.id.issetpay_pwd, "field 'issetpay_pwd'");
    target.issetpay_pwd = finder.castView(view, R.id.issetpay_pwd, "field 'issetpay_pwd'");
    view = finder.findRequiredView(source, R.id.note_pay, "field 'note_pay'");
    target.note_pay = finder.castView(view, R.id.note_pay, "field 'note_pay'");
  }

  /**
   * After this call every bound field is null, so the activity must not touch its views again.
   */
  @Override public void unbind(T target) {
    target.isSet_back = null;
    target.setPwd = null;
    target.issetpay_pwd = null;
    target.note_pay = null;
  }
}
