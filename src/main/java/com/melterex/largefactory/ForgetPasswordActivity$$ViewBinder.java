package com.melterex.largefactory;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.ButterKnife;

/**
 * Binds each annotated field to its view; findRequiredView fails if an id is absent from the
 * inflated layout, so layout and field names must stay in step.
 */
public class ForgetPasswordActivity$$ViewBinder<T extends com.melterex.largefactory.ForgetPasswordActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.mobileregistration_back, "field 'back'");
    target.back = finder.castView(view, R.id.mobileregistration_back, "field 'back'");
    view = finder.findRequiredView(source, R.id.moblile_phone, "field 'phone'");
    target.phone = finder.castView(view, R.id.moblile_phone, "field 'phone'");
    view = finder.findRequiredView(source, R.id.mobileregistration_yzm, "field 'phonecode'");
    target.phonecode = finder.castView(view, R.id.mobileregistration_yzm, "field 'phonecode'");
    view = finder.findRequiredView(source, R.id.next, "field 'next'");
    target.next = finder.castView(view, R.id.next, "field 'next'");
    view = finder.findRequiredView(source, R.id.sms_number, "field 'sms_number'");
    target.sms_number = finder.castView(view, R.id.sms_number, "field 'sms_number'");
  }

  /**
   * Clears every bound view so the activity holds no references after unbinding.
   */
  @Override public void unbind(T target) {
    target.back = null;
    target.phone = null;
    target.phonecode = null;
    target.next = null;
    target.sms_number = null;
  }
}
