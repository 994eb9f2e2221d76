/*
 * Extends ButterKnife's DebouncingOnClickListener, which drops clicks until its posted re-enable
 * has run, so a quick double tap reaches doClick once. The view then goes on to the fragment's
 * personClick.
 */
package com.melterex.largefactory.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click that forwards the view, cast to LinearLayout, to personClick.
 */
class CompleteOrdersClickListener extends DebouncingOnClickListener {
    final MyFragment$$ViewBinder binder;
    final MyFragment fragment;
    final ButterKnife.Finder finder;

    CompleteOrdersClickListener(MyFragment$$ViewBinder binder, MyFragment fragment, ButterKnife.Finder finder) {
        this.binder = binder;
        this.fragment = fragment;
        this.finder = finder;
    }

    @Override
    public void doClick(
            View view
    ) {
        // castParam fails with a message naming both methods if the clicked view is not a
        // LinearLayout.
        fragment.personClick((LinearLayout) finder.castParam(view, "doClick", 0, "personClick", 0));
    }
}
