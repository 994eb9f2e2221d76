/*
 * Moves the order screen's ViewPager to the page named by the clicked tab's tag. The tag must be
 * set and hold a decimal integer; for example, a tag of "2" selects page index 2.
 */
package com.melterex.largefactory;

import android.view.View;

class MyOrderTabClickListener implements View.OnClickListener {

    final MyOrderActivity activity;

    MyOrderTabClickListener(MyOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // the view's tag holds the page index
        int index = Integer.parseInt(v.getTag().toString());
        // Passing true makes the pager animate to the page, and the index has to fall within the
        // adapter's page count.
        activity.mViewPager.setCurrentItem(index, true);
    }
}
