/*
 * Both constructors set over-scroll to always, so the edge effect shows even when the content is
 * shorter than the view and cannot scroll.
 */
package com.melterex.largefactory.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

/**
 * A ScrollView that springs back: it lets the content be pulled past either end and returns it
 * when the finger lifts (the platform's over-scroll, always on).
 */
public class MyReboundScrollView extends ScrollView {

    public MyReboundScrollView(Context context) {
        super(context);
        setOverScrollMode(View.OVER_SCROLL_ALWAYS);
    }

    public MyReboundScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOverScrollMode(View.OVER_SCROLL_ALWAYS);
    }
}
