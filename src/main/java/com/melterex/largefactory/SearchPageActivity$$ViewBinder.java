/*
 * Binds the seven view fields of SearchPageActivity when ButterKnife.bind runs on it, looking up
 * each layout id in the source and casting the view to the field's type. unbind sets the same
 * fields back to null. A missing id makes findRequiredView fail with a message naming the quoted
 * field, so the activity's layout must contain all seven ids.
 */
package com.melterex.largefactory;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.melterex.largefactory.view.ClearEditText;
import com.melterex.largefactory.view.XCFlowLayout;

public class SearchPageActivity$$ViewBinder<T extends SearchPageActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.search_back, "field 'btn_back'");
    target.btn_back = finder.castView(view, R.id.search_back, "field 'btn_back'");
    view = finder.findRequiredView(source, R.id.input_word_key, "field 'key'");
    target.key = finder.castView(view, R.id.input_word_key, "field 'key'");
    view = finder.findRequiredView(source, R.id.search_btn, "field 'search_btn'");
    target.search_btn = finder.castView(view, R.id.search_btn, "field 'search_btn'");
    // Here layout is bound to search_history and delete to btn_delete, so these field names do not
    // match their ids.
    view = finder.findRequiredView(source, R.id.search_history, "field 'layout'");
    target.layout = finder.castView(view, R.id.search_history, "field 'layout'");
    view = finder.findRequiredView(source, R.id.btn_delete, "field 'delete'");
    target.delete = finder.castView(view, R.id.btn_delete, "field 'delete'");
    view = finder.findRequiredView(source, R.id.flowlayout, "field 'flowLayout'");
    target.flowLayout = finder.castView(view, R.id.flowlayout, "field 'flowLayout'");
    view = finder.findRequiredView(source, R.id.classfy_text, "field 'classfy_text'");
    target.classfy_text = finder.castView(view, R.id.classfy_text, "field 'classfy_text'");
  }

  /**
   * Clearing the fields drops the activity's references to its views once it is unbound.
   */
  @Override public void unbind(T target) {
    target.btn_back = null;
    target.key = null;
    target.search_btn = null;
    target.layout = null;
    target.delete = null;
    target.flowLayout = null;
    target.classfy_text = null;
  }
}
