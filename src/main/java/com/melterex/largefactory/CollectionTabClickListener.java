/*
 * Moves the collection screen's pager, animated, to the page index held as the tapped view's tag;
 * tag "2" selects page 2, and a tag that is not an integer string throws NumberFormatException.
 */
package com.melterex.largefactory;

import android.view.View;

class CollectionTabClickListener implements View.OnClickListener {
    final CollectionActivity activity;

    CollectionTabClickListener(CollectionActivity collectionActivity) {
        this.activity = collectionActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.mViewPager.setCurrentItem(Integer.parseInt(view.getTag().toString()), true);
    }
}
