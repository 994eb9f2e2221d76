/*
 * Binds each view field of ConfirmUserPayActivity to the view with the matching id in the given
 * source, and clears those fields again in unbind. The activity calls ButterKnife.bind(this) in
 * onCreate, so the fields are usable only after that call returns.
 */
package com.melterex.largefactory;

import android.view.View;

import butterknife.ButterKnife;

public class ConfirmUserPayActivity$$ViewBinder<T extends com.melterex.largefactory.ConfirmUserPayActivity>
		implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		// Each pair first looks up the required view, which makes ButterKnife report a missing id
		// as an error naming the field in the description string. It then casts that view to the
		// field's declared type.
		view = finder.findRequiredView(source, R.id.tv_phone2, "field 'phone'");
		target.phone = finder.castView(view, R.id.tv_phone2, "field 'phone'");
		view = finder.findRequiredView(source, R.id.et_message, "field 'phoneMessage'");
		target.phoneMessage = finder.castView(view, R.id.et_message, "field 'phoneMessage'");
		view = finder.findRequiredView(source, R.id.btn_next, "field 'btn_next'");
		target.btn_next = finder.castView(view, R.id.btn_next, "field 'btn_next'");
		view = finder.findRequiredView(source, R.id.btn_message, "field 'btn_message'");
		target.btn_message = finder.castView(view, R.id.btn_message, "field 'btn_message'");
		view = finder.findRequiredView(source, R.id.iv_back, "field 'back'");
		target.back = finder.castView(view, R.id.iv_back, "field 'back'");
		view = finder.findRequiredView(source, R.id.new_password, "field 'new_password'");
		target.new_password = finder.castView(view, R.id.new_password, "field 'new_password'");
		view = finder.findRequiredView(source, R.id.confirm_new_password, "field 'confirm_new_password'");
		target.confirm_new_password = finder.castView(view, R.id.confirm_new_password, "field 'confirm_new_password'");
		view = finder.findRequiredView(source, R.id.pwd_title, "field 'pwd_title'");
		target.pwd_title = finder.castView(view, R.id.pwd_title, "field 'pwd_title'");
	}

	/**
	 * Nulls all eight fields set in bind so the target no longer holds references to its views. A
	 * field added to bind needs a matching line here.
	 */
	@Override
	public void unbind(T target) {
		target.phone = null;
		target.phoneMessage = null;
		target.btn_next = null;
		target.btn_message = null;
		target.back = null;
		target.new_password = null;
		target.confirm_new_password = null;
		target.pwd_title = null;
	}
}
