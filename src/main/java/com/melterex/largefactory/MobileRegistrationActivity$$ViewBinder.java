/*
 * Connects the registration screen's view fields to its layout. bind looks up ten views by
 * resource ID in source, casts each one to the type of the matching field and stores it on the
 * target. unbind later sets those same ten fields back to null. No click listeners are attached
 * here, so the activity wires its own in its onClick method.
 */
package com.melterex.largefactory;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

public class MobileRegistrationActivity$$ViewBinder<T extends com.melterex.largefactory.MobileRegistrationActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of lines is a lookup followed by a cast, and the quoted text names the field so that
   * a missing ID or a wrong view type can be reported against it. The target fields are written
   * directly, so they must stay non-private in the activity.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.mobileregistration_back, "field 'mBack'");
    target.mBack = finder.castView(view, R.id.mobileregistration_back, "field 'mBack'");
    view = finder.findRequiredView(source, R.id.box, "field 'box'");
    target.box = finder.castView(view, R.id.box, "field 'box'");
    view = finder.findRequiredView(source, R.id.agreement, "field 'agreement'");
    target.agreement = finder.castView(view, R.id.agreement, "field 'agreement'");
    view = finder.findRequiredView(source, R.id.moblile_phone, "field 'phone'");
    target.phone = finder.castView(view, R.id.moblile_phone, "field 'phone'");
    view = finder.findRequiredView(source, R.id.mobileregistration_yzm, "field 'et_phonenumber'");
    target.et_phonenumber = finder.castView(view, R.id.mobileregistration_yzm, "field 'et_phonenumber'");
    view = finder.findRequiredView(source, R.id.enterloginpassword_pass, "field 'password'");
    target.password = finder.castView(view, R.id.enterloginpassword_pass, "field 'password'");
    view = finder.findRequiredView(source, R.id.enterloginpassword_Enteragain, "field 'comfirmPassword'");
    target.comfirmPassword = finder.castView(view, R.id.enterloginpassword_Enteragain, "field 'comfirmPassword'");
    view = finder.findRequiredView(source, R.id.mobileregistration_Nextstep, "field 'mComplete'");
    target.mComplete = finder.castView(view, R.id.mobileregistration_Nextstep, "field 'mComplete'");
    view = finder.findRequiredView(source, R.id.sms_number, "field 'sms_number'");
    target.sms_number = finder.castView(view, R.id.sms_number, "field 'sms_number'");
    view = finder.findRequiredView(source, R.id.register_password, "field 'register_password'");
    target.register_password = finder.castView(view, R.id.register_password, "field 'register_password'");
  }

  /**
   * Mirrors bind field for field; a field added to bind must also be cleared here, or the target
   * keeps a view reference after unbinding.
   */
  @Override public void unbind(T target) {
    target.mBack = null;
    target.box = null;
    target.agreement = null;
    target.phone = null;
    target.et_phonenumber = null;
    target.password = null;
    target.comfirmPassword = null;
    target.mComplete = null;
    target.sms_number = null;
    target.register_password = null;
  }
}
