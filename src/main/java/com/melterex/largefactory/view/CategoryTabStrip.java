/*
 * Turns a ViewPager's page titles into a horizontally scrolling row of tabs with a sliding
 * underline. setViewPager() must run after the pager has its adapter. It builds one TextView per
 * page and installs PageListener, which keeps currentPosition and currentOffset in step with the
 * pager. onDraw() reads those two fields to place the underline, and onPageSelected() recolours
 * the tabs and scrolls the chosen one into view.
 */
package com.melterex.largefactory.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A scrolling row of tabs made from the pager adapter's page titles; a tap on a tab shows its page
 * and a red line under the current tab follows the pager.
 */
public class CategoryTabStrip extends HorizontalScrollView {

    private static final int SELECTED = Color.rgb(217, 24, 34);
    private static final int NORMAL = Color.rgb(51, 51, 51);

    ViewPager pager;
    private final LinearLayout tabsContainer;
    private final Paint indicator = new Paint();
    private int currentPosition;
    private float currentOffset;

    public CategoryTabStrip(Context context) {
        this(context, null);
    }

    public CategoryTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        // fillViewport stretches the tab row to the full width when the tabs are narrower than the
        // view.
        setFillViewport(true);
        // A ViewGroup skips onDraw by default; without this the underline would never be drawn.
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);
        tabsContainer = new LinearLayout(context);
        tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicator.setColor(SELECTED);
    }

    public void setViewPager(ViewPager pager) {
        this.pager = pager;
        // setOnPageChangeListener keeps a single listener, so this replaces any listener set
        // earlier on the pager.
        pager.setOnPageChangeListener(new PageListener());
        tabsContainer.removeAllViews();
        PagerAdapter adapter = pager.getAdapter();
        int padding = dp(12);
        for (int i = 0; i < adapter.getCount(); i++) {
            TextView tab = new TextView(getContext());
            tab.setText(adapter.getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setSingleLine();
            tab.setPadding(padding, 0, padding, 0);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tab.setOnClickListener(new TabClickListener(this, i));
            tabsContainer.addView(tab, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.MATCH_PARENT));
        }
        // Starts from the pager's current page, so the right tab is coloured before any page
        // change.
        currentPosition = pager.getCurrentItem();
        updateTabColors();
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private void updateTabColors() {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            ((TextView) tabsContainer.getChildAt(i)).setTextColor(i == currentPosition ? SELECTED : NORMAL);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View tab = tabsContainer.getChildAt(currentPosition);
        if (tab == null) {
            return;
        }
        float left = tab.getLeft();
        float right = tab.getRight();
        View next = tabsContainer.getChildAt(currentPosition + 1);
        // Between two pages the underline slides by the scroll fraction: a tab at 0..100 with the
        // next at 100..180 and offset 0.5 gives 50..140.
        if (next != null && currentOffset > 0) {
            left += (next.getLeft() - left) * currentOffset;
            right += (next.getRight() - right) * currentOffset;
        }
        // Drawn as a 2dp bar along the bottom edge.
        canvas.drawRect(left, getHeight() - dp(2), right, getHeight(), indicator);
    }

    private class PageListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            currentPosition = position;
            currentOffset = positionOffset;
            invalidate();
        }

        @Override
        public void onPageSelected(int position) {
            currentPosition = position;
            currentOffset = 0;
            updateTabColors();
            View tab = tabsContainer.getChildAt(position);
            if (tab != null) {
                // Leaves 48dp of the preceding tabs in view; for the first tabs the negative
                // target is clamped to the start by the scroll view.
                smoothScrollTo(tab.getLeft() - dp(48), 0);
            }
            invalidate();
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    }
}
