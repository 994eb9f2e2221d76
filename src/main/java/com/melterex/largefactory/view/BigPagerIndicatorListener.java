/*
 * Keeps a MyBigViewPager's dot row in step with the shown page, using the pager's curIndex as the
 * one shared record of which dot is marked.
 */
package com.melterex.largefactory.view;

import android.support.v4.view.ViewPager;
import android.widget.LinearLayout;

/**
 * Marks the dot of the shown page of a MyBigViewPager.
 */
class BigPagerIndicatorListener implements ViewPager.OnPageChangeListener {
    final MyBigViewPager pager;
    final LinearLayout indicatorLayout;
    final int indicatorImgId;
    final int activeRes;
    final int specifyRes;

    BigPagerIndicatorListener(MyBigViewPager pager, LinearLayout indicatorLayout,
            int indicatorImgId, int activeRes, int specifyRes) {
        this.pager = pager;
        this.indicatorLayout = indicatorLayout;
        this.indicatorImgId = indicatorImgId;
        this.activeRes = activeRes;
        this.specifyRes = specifyRes;
    }

    @Override
    public void onPageSelected(int position) {
        // The dot of the page left behind goes back to activeRes before the new one gets
        // specifyRes; each child of the row must hold a view with indicatorImgId.
        indicatorLayout.getChildAt(pager.curIndex).findViewById(indicatorImgId)
                .setBackgroundResource(activeRes);
        indicatorLayout.getChildAt(position).findViewById(indicatorImgId)
                .setBackgroundResource(specifyRes);
        // Stored after repainting, so the next change knows which dot to reset; moving from 0 to 2
        // resets dot 0, marks dot 2, then records 2.
        pager.curIndex = position;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
