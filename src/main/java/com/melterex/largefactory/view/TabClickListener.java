/*
 * Switches the strip's pager to the tab index fixed when the listener was created.
 */
package com.melterex.largefactory.view;

import android.view.View;

class TabClickListener implements View.OnClickListener {
    final CategoryTabStrip strip;
    final int pos;

    TabClickListener(CategoryTabStrip categorytabstrip, int i)
    {
        strip = categorytabstrip;
        pos = i;
    }

    @Override
    public void onClick(View view)
    {
        strip.pager.setCurrentItem(pos);
    }
}
