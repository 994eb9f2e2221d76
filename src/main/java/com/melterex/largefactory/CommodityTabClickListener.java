/*
 * Moves the commodity details pager, animated, to the index held in the tapped tab's tag, which
 * must be an integer string; tag "0" selects the first page.
 */
package com.melterex.largefactory;

import android.view.View;

class CommodityTabClickListener implements View.OnClickListener {
    final CommodityDetailsActivity activity;

    CommodityTabClickListener(CommodityDetailsActivity commodityDetailsActivity) {
        this.activity = commodityDetailsActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.mViewPager.setCurrentItem(Integer.parseInt(view.getTag().toString()), true);
    }
}
