/*
 * Routes one MyFragment view's clicks to personClick. The owner supplies the fragment and a
 * Finder, and a click that gets past the debounce is cast and forwarded. With the view as the only
 * argument, personClick can tell this source apart only by the view.
 */
package com.melterex.largefactory.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards debounced clicks on one bound view to MyFragment.personClick, so rapid repeated taps
 * trigger it only once.
 */
class RechargeClickListener extends DebouncingOnClickListener {
    final MyFragment$$ViewBinder viewBinder;
    /**
     * Held strongly, so the fragment stays reachable while this listener is attached.
     */
    final MyFragment fragment;
    final ButterKnife.Finder finder;

    RechargeClickListener(MyFragment$$ViewBinder viewBinder, MyFragment fragment, ButterKnife.Finder finder) {
      this.viewBinder = viewBinder;
      this.fragment = fragment;
      this.finder = finder;
    }

    /**
     * Hands the clicked view to personClick as a LinearLayout; castParam throws naming doClick and
     * personClick if the bound view is another type.
     */
    @Override public void doClick(View view) {
      fragment.personClick(
        finder.<LinearLayout>castParam(view, "doClick", 0, "personClick", 0));
    }
  }
