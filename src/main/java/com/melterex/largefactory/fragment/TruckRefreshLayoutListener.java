package com.melterex.largefactory.fragment;

import android.annotation.SuppressLint;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewTreeObserver;

import java.lang.reflect.Field;

/**
 * One-shot layout hook that sets the pull distance needed to trigger a refresh, once the parent's
 * size is known.
 */
class TruckRefreshLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final TruckFragment truckFragment;
    final SwipeRefreshLayout refreshLayout;

    TruckRefreshLayoutListener(TruckFragment truckFragment, SwipeRefreshLayout refreshLayout) {
        this.truckFragment = truckFragment;
        this.refreshLayout = refreshLayout;
    }

    @SuppressLint("NewApi")
    @Override
    public void onGlobalLayout() {
        DisplayMetrics metrics = truckFragment.getResources().getDisplayMetrics();

        // Threshold is the lower of 60% of parent height and 200dp; a 1000px parent at density 2
        // gives min(600, 400) = 400px.
        float minValue = Math.min(((View) refreshLayout.getParent()).getHeight()
                * 0.6f, 200 * metrics.density);

        try {
            // Sets a private field through reflection; if the field is missing, the failure is
            // only logged and the default distance stays.
            Field declaredField = SwipeRefreshLayout.class
                    .getDeclaredField("mDistanceToTriggerSync");
            declaredField.setAccessible(true);
            declaredField.setFloat(refreshLayout, minValue);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Removed after the first layout so the value is set only once; this call needs API 16,
        // hence the lint suppression.
        refreshLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
