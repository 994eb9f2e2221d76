/*
 * Binds five views of RefuseQueryMoneyActivity into its fields by resource id, and clears them
 * again on unbind; bind must run after the activity's content view is set, because the views are
 * looked up in that hierarchy.
 */
package com.melterex.largefactory;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class RefuseQueryMoneyActivity$$ViewBinder<T extends RefuseQueryMoneyActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Each pair of calls finds a required view in the source, then casts it to the field's
     * declared type. The quoted description names the field in the error ButterKnife raises if the
     * id is absent or the view has another type.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.ib_refuse_right, "field 'ib_refuse_right'");
        target.ib_refuse_right = (TextView) finder.castView(view, R.id.ib_refuse_right, "field 'ib_refuse_right'");
        view = (View) finder.findRequiredView(source, R.id.ib_refuse_left, "field 'mBack'");
        target.mBack = (ImageButton) finder.castView(view, R.id.ib_refuse_left, "field 'mBack'");
        view = (View) finder.findRequiredView(source, R.id.order_refuse_listview, "field 'mListView'");
        target.mListView = (PullToRefreshListView) finder.castView(view, R.id.order_refuse_listview, "field 'mListView'");
        view = (View) finder.findRequiredView(source, R.id.refuse_empty, "field 'empty'");
        target.empty = (TextView) finder.castView(view, R.id.refuse_empty, "field 'empty'");
        view = (View) finder.findRequiredView(source, R.id.order_query_back_top, "field 'order_query_back_top'");
        target.order_query_back_top = (ImageView) finder.castView(view, R.id.order_query_back_top, "field 'order_query_back_top'");
    }

    /**
     * Drops the five view references so they are not held past the activity's view lifetime; it
     * mirrors bind field for field.
     */
    @Override public void unbind(T target) {
        target.ib_refuse_right = null;
        target.mBack = null;
        target.mListView = null;
        target.empty = null;
        target.order_query_back_top = null;
    }
}
