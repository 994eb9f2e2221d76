/*
 * Connects the three view fields of the category search screen by id and clears them again. bind
 * requires each view to exist in the source and casts it to the field's type. unbind nulls the
 * same three fields.
 */
package com.melterex.largefactory;

import android.view.View;

import butterknife.ButterKnife;

public class SearchClassification$$ViewBinder<T extends SearchClassification> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.calssification, "field 'calssification'");
    target.calssification = finder.castView(view, R.id.calssification, "field 'calssification'");
    view = finder.findRequiredView(source, R.id.calssification_word_key, "field 'calssification_word_key'");
    target.calssification_word_key = finder.castView(view, R.id.calssification_word_key, "field 'calssification_word_key'");
    view = finder.findRequiredView(source, R.id.catalogue_mylitsview, "field 'catalogue_mylitsview'");
    target.catalogue_mylitsview = finder.castView(view, R.id.catalogue_mylitsview, "field 'catalogue_mylitsview'");
  }

  /**
   * Clears exactly the fields that bind set, so a new bound field needs a matching line here.
   */
  @Override
  public void unbind(final T target) {
    target.calssification = null;
    target.calssification_word_key = null;
    target.catalogue_mylitsview = null;
  }
}
