/*
 * Keeps GalleryActivity.currentPosition in step with the ViewPager. Each time a page is selected,
 * its index is written there. The scroll callbacks are left empty, so dragging between pages
 * changes nothing until a page is selected.
 */
package com.melterex.largefactory;

import android.support.v4.view.ViewPager;

class GalleryPageChangeListener implements ViewPager.OnPageChangeListener {

    final GalleryActivity activity;

    GalleryPageChangeListener(GalleryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        activity.currentPosition = position;
    }
}
