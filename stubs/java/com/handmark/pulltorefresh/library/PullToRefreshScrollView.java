/*
 * Stand-in for the pull-to-refresh library's scroll view (see PullToRefreshBase). The children
 * written inside it in XML become the content of the inner ScrollView.
 */
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class PullToRefreshScrollView extends PullToRefreshBase<ScrollView> {

    public PullToRefreshScrollView(Context context) {
        super(context);
    }

    public PullToRefreshScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected ScrollView createRefreshableView(Context context, AttributeSet attrs) {
        ScrollView scrollView = new ScrollView(context, attrs);
        // The inner scroll view has no ID here. The library gives it its own scrollview ID.
        scrollView.setId(NO_ID);
        return scrollView;
    }
}
