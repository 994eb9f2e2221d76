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
        // 6 selects the price sort; the click count is passed along with it
        listener.activity.sortType = 6;
        listener.activity.sortClickCount++;
        listener.activity.mComprehensive.setTextColor(Color.parseColor("#333333"));
        listener.activity.mSales.setTextColor(Color.parseColor("#333333"));
        listener.activity.mPrice.setTextColor(Color.parseColor("#d91822"));
        listener.activity.loadSortedData(listener.activity.sortType, listener.activity.sortClickCount);
        listener.activity.refreshSortIcon(listener.activity.sortType);
    }
}
