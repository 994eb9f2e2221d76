/*
 * Binds the fragment's three view fields to views looked up by id in source, and clears them again
 * on unbind.
 */
package com.melterex.largefactory.myorder.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.melterex.largefactory.R;

public class MyOrderStocksFragment$$ViewBinder<T extends MyOrderStocksFragment> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with an error naming the field if the id is absent, so all three
        // ids must exist in the bound layout.
        view = finder.findRequiredView(source, R.id.myorder_fragment_listView, "field 'mListView'");
        target.mListView = finder.castView(view, R.id.myorder_fragment_listView, "field 'mListView'");
        view = finder.findRequiredView(source, R.id.order_empty, "field 'empty'");
        target.empty = finder.castView(view, R.id.order_empty, "field 'empty'");
        view = finder.findRequiredView(source, R.id.order_back_top, "field 'order_back_top'");
        target.order_back_top = finder.castView(view, R.id.order_back_top, "field 'order_back_top'");
    }

    @Override public void unbind(T target) {
        // Nulling the fields drops the fragment's references to the views once they are released.
        target.mListView = null;
        target.empty = null;
        target.order_back_top = null;
    }
}
