package com.melterex.largefactory.fragment;

import android.annotation.SuppressLint;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewTreeObserver;

import java.lang.reflect.Field;

/**
 * One-shot layout hook that sets the goods list's refresh trigger distance once the parent is
 * measured.
 */
class GoodsLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final GoodsFragment goodsFragment;

    GoodsLayoutListener(GoodsFragment goodsFragment) {
        this.goodsFragment = goodsFragment;
    }

    @SuppressLint("NewApi")
    @Override
    public void onGlobalLayout() {
        DisplayMetrics metrics = goodsFragment.getResources().getDisplayMetrics();
        // Lower of 60% of parent height and 200dp, for example min(0.6*800, 200*3) = 480px.
        float minValue = Math.min(((View) goodsFragment.swipeRefreshLayout.getParent()).getHeight()
                * 0.6f, 200 * metrics.density);
        // If the private field cannot be set, the error is logged and the default distance stays.
        try {
            Field declaredField = SwipeRefreshLayout.class
                    .getDeclaredField("mDistanceToTriggerSync");
            declaredField.setAccessible(true);
            declaredField.setFloat(goodsFragment.swipeRefreshLayout, minValue);
        } catch (Exception e) {
            e.printStackTrace();

        }
        // Removed after the first run so later layouts do not reset the value.
        goodsFragment.swipeRefreshLayout
                .getViewTreeObserver()
                .removeOnGlobalLayoutListener(this);
    }
}
