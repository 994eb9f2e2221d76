/*
 * Links SubjectCompressFragment's grid and back-to-top image fields to the views with ids
 * results_gridView and scrloview_back_top found under source, casting each view to its field's
 * type. unbind sets both fields back to null.
 */
package com.melterex.largefactory.subjecfragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.melterex.largefactory.R;
import com.melterex.largefactory.view.MyOverGridView;

public class SubjectCompressFragment$$ViewBinder<T extends SubjectCompressFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // If the id is absent, findRequiredView throws, and the quoted field name appears in the
    // message.
    view = finder.findRequiredView(source, R.id.results_gridView, "field 'mGridView'");
    target.mGridView = finder.castView(view, R.id.results_gridView, "field 'mGridView'");
    view = finder.findRequiredView(source, R.id.scrloview_back_top, "field 'scrloview_back_top'");
    target.scrloview_back_top = finder.castView(view, R.id.scrloview_back_top, "field 'scrloview_back_top'");
  }

  @Override public void unbind(T target) {
    target.mGridView = null;
    target.scrloview_back_top = null;
  }
}
