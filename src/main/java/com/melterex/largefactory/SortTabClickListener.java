/*
 * Click handler for the price column on the search results screen, reached through
 * SearchResultsSwitchClickListener's activity. It selects the price sort, recolours the tabs and
 * reloads.
 */
package com.melterex.largefactory;

import android.graphics.Color;
import android.view.View;

class SortTabClickListener implements View.OnClickListener
{
    final SearchResultsSwitchClickListener listener;
    
    SortTabClickListener(SearchResultsSwitchClickListener listener)
    {
        this.listener = listener;
    }

    @Override
    public void onClick(View v)
    {
        // Mode 6 is the price sort of the list layout; the tap count picks the order
        listener.activity.numberArg += 1;
        // numberArg is bumped before the arrows and fragment update, so they see the new count: a
        // value of 3 becomes 4.
        listener.activity.searchMode = 6;
        // Only the price tab gets the highlight colour #d91822, while comprehensive and sales are
        // reset to #333333.
        listener.activity.mComprehensive.setTextColor(Color.parseColor("#333333"));
        listener.activity.mSales.setTextColor(Color.parseColor("#333333"));
        listener.activity.mPrice.setTextColor(Color.parseColor("#d91822"));
        listener.activity.updateSortArrows(listener.activity.searchMode, listener.activity.numberArg);
        // The arrows are updated before switchFragment, so they already reflect mode 6 when the
        // new fragment appears.
        listener.activity.switchFragment(listener.activity.searchMode);
    }
}
