/*
 * Forwards a click on its bound view to the fragment's pictureClick handler, using Butter Knife's
 * debouncing click listener as the base class.
 */
package com.melterex.largefactory.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PictureClickListener extends DebouncingOnClickListener {
    final MyFragment$$ViewBinder viewBinder;
    final MyFragment fragment;

    PictureClickListener(MyFragment$$ViewBinder viewBinder, MyFragment fragment) {
      this.viewBinder = viewBinder;
      this.fragment = fragment;
    }

    /**
     * Only clicks that the debouncing base lets through reach this method.
     */
    @Override public void doClick(View view) {
      fragment.pictureClick();
    }
  }
