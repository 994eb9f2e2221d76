/*
 * Binds the email screen's input field, bind button and back image into the target's fields by
 * layout id. It sets no listeners; the activity adds its own.
 */
package com.melterex.largefactory;

import android.view.View;

import butterknife.ButterKnife;

public class AccountManagerEmail$$ViewBinder<T extends AccountManagerEmail> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.input_email = finder.castView((View) finder.findRequiredView(source, R.id.input_email, "field 'input_email'"), R.id.input_email, "field 'input_email'");
    target.bind_user_email = finder.castView((View) finder.findRequiredView(source, R.id.bind_user_email, "field 'bind_user_email'"), R.id.bind_user_email, "field 'bind_user_email'");
    target.back = finder.castView((View) finder.findRequiredView(source, R.id.user_bind_back, "field 'back'"), R.id.user_bind_back, "field 'back'");
  }

  /**
   * Nulls the same three fields that bind assigned.
   */
  @Override public void unbind(T target) {
    target.input_email = null;
    target.bind_user_email = null;
    target.back = null;
  }
}
