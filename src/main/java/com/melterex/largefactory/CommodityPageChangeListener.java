/*
 * Keeps the commodity details tab strip in step with the pager: each time a page is selected,
 * every tab is restyled so only the matching one is highlighted, while scroll callbacks do
 * nothing.
 */
package com.melterex.largefactory;

import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

class CommodityPageChangeListener implements ViewPager.OnPageChangeListener {
    final CommodityDetailsActivity activity;

    CommodityPageChangeListener(CommodityDetailsActivity commodityDetailsActivity) {
        this.activity = commodityDetailsActivity;
    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {
    }

    @Override
    public void onPageSelected(int pos) {
        // Loops over fragments.size(), so allTab must have at least that many children, each a
        // LinearLayout with the label at child 0 and the underline at child 1. Example: with 3
        // pages and pos 1, tab 1 gets rgb(217, 24, 34) text and a visible line; tabs 0 and 2 get
        // grey text and no line.
        for (int i = 0; i < this.activity.fragments.size(); i++) {
            LinearLayout linearLayout = (LinearLayout) this.activity.allTab.getChildAt(i);
            TextView tv = (TextView) linearLayout.getChildAt(0);
            TextView tv_line = (TextView) linearLayout.getChildAt(1);
            if (i == pos) {
                tv.setTextColor(Color.rgb(217, 24, 34));
                tv_line.setVisibility(View.VISIBLE);
            } else {
                tv.setTextColor(Color.rgb(51, 51, 51));
                // INVISIBLE rather than GONE keeps the underline's space, so a tab's height does
                // not change as the selection moves.
                tv_line.setVisibility(View.INVISIBLE);
            }
        }
    }
}
