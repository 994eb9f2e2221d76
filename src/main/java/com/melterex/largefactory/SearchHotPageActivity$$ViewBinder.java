/*
 * Fills the view fields of SearchHotPageActivity when ButterKnife.bind runs on it. bind looks up
 * each of the eleven layout ids in the source and assigns the cast view to the matching field, and
 * unbind clears the same fields. bind therefore has to run after the activity's content view is
 * set, and unbind undoes it.
 */
package com.melterex.largefactory;

import android.view.View;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.melterex.largefactory.view.ClearEditText;
import com.melterex.largefactory.view.XCFlowLayout;

public class SearchHotPageActivity$$ViewBinder<T extends SearchHotPageActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with an error naming the quoted field when an id is absent, so every id
   * here must exist in the inflated layout. castView then casts to the field's declared type, so a
   * widget of another type fails here rather than at first use.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.search_back, "field 'btn_back'");
    target.btn_back = finder.castView(view, R.id.search_back, "field 'btn_back'");
    view = finder.findRequiredView(source, R.id.input_word_key, "field 'key'");
    target.key = finder.castView(view, R.id.input_word_key, "field 'key'");
    view = finder.findRequiredView(source, R.id.search_btn, "field 'search_btn'");
    target.search_btn = finder.castView(view, R.id.search_btn, "field 'search_btn'");
    view = finder.findRequiredView(source, R.id.flowlayout, "field 'flowLayout'");
    target.flowLayout = finder.castView(view, R.id.flowlayout, "field 'flowLayout'");
    view = finder.findRequiredView(source, R.id.classfy_text, "field 'classfy_text'");
    target.classfy_text = finder.castView(view, R.id.classfy_text, "field 'classfy_text'");
    // The field called layout is bound to the search_key id, not to an id of its own name; the
    // activity appends history rows to it.
    view = finder.findRequiredView(source, R.id.search_key, "field 'layout'");
    target.layout = finder.castView(view, R.id.search_key, "field 'layout'");
    view = finder.findRequiredView(source, R.id.srclloview_hot, "field 'srclloview_hot'");
    target.srclloview_hot = finder.castView(view, R.id.srclloview_hot, "field 'srclloview_hot'");
    view = finder.findRequiredView(source, R.id.scrollview_grid, "field 'scrollview_grid'");
    target.scrollview_grid = finder.castView(view, R.id.scrollview_grid, "field 'scrollview_grid'");
    view = finder.findRequiredView(source, R.id.search_delete, "field 'search_delete'");
    target.search_delete = finder.castView(view, R.id.search_delete, "field 'search_delete'");
    view = finder.findRequiredView(source, R.id.search_record, "field 'search_record'");
    target.search_record = finder.castView(view, R.id.search_record, "field 'search_record'");
    view = finder.findRequiredView(source, R.id.container, "field 'container'");
    target.container = finder.castView(view, R.id.container, "field 'container'");
  }

  /**
   * Setting every field to null drops the activity's references to its views; any use of these
   * fields after unbind meets null.
   */
  @Override public void unbind(T target) {
    target.btn_back = null;
    target.key = null;
    target.search_btn = null;
    target.flowLayout = null;
    target.classfy_text = null;
    target.layout = null;
    target.srclloview_hot = null;
    target.scrollview_grid = null;
    target.search_delete = null;
    target.search_record = null;
    target.container = null;
  }
}
