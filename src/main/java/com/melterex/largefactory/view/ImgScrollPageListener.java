/*
 * Keeps the dot row in step with a MyImgScroll: each page change resets the previous page's dot,
 * found through scroll.curIndex, marks the new page's dot, and stores the new index back in
 * curIndex.
 */
package com.melterex.largefactory.view;

import android.support.v4.view.ViewPager;
import android.widget.LinearLayout;

/**
 * Marks the dot of the shown page of a MyImgScroll.
 */
class ImgScrollPageListener implements ViewPager.OnPageChangeListener {
    final MyImgScroll scroll;
    final LinearLayout indicatorLayout;
    final int indicatorImgId;
    final int activeRes;
    final int specifyRes;

    ImgScrollPageListener(MyImgScroll scroll, LinearLayout indicatorLayout, int indicatorImgId,
            int activeRes, int specifyRes) {
        this.scroll = scroll;
        this.indicatorLayout = indicatorLayout;
        this.indicatorImgId = indicatorImgId;
        this.activeRes = activeRes;
        this.specifyRes = specifyRes;
    }

    @Override
    public void onPageSelected(int position) {
        // indicatorLayout needs one child per page, each holding a view with indicatorImgId.
        // Example: moving from 0 to 1 sets dot 0 to activeRes and dot 1 to specifyRes.
        indicatorLayout.getChildAt(scroll.curIndex).findViewById(indicatorImgId)
                .setBackgroundResource(activeRes);
        indicatorLayout.getChildAt(position).findViewById(indicatorImgId)
                .setBackgroundResource(specifyRes);
        // Updated last, so the next change knows which dot to reset.
        scroll.curIndex = position;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
