package com.melterex.largefactory;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.melterex.largefactory.view.CustomNodeListView;

/**
 * Binds this activity's annotated fields; each id must exist in logictracks_activity or binding
 * fails at start.
 */
public class LogicTrucksActivity$$ViewBinder<T extends com.melterex.largefactory.LogicTrucksActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.logics_back, "field 'logics_back'");
    target.logics_back = finder.castView(view, R.id.logics_back, "field 'logics_back'");
    view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
    target.listview = finder.castView(view, R.id.listview, "field 'listview'");
    view = finder.findRequiredView(source, R.id.logicts_message_circle, "field 'message_circle'");
    target.message_circle = finder.castView(view, R.id.logicts_message_circle, "field 'message_circle'");
    view = finder.findRequiredView(source, R.id.logicts_message_isNot_read, "field 'message_isNot_read'");
    target.message_isNot_read = finder.castView(view, R.id.logicts_message_isNot_read, "field 'message_isNot_read'");
  }

  /**
   * Drops the view references held by the target.
   */
  @Override public void unbind(T target) {
    target.logics_back = null;
    target.listview = null;
    target.message_circle = null;
    target.message_isNot_read = null;
  }
}
