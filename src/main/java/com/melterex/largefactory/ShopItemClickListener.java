/*
 * Opens the tapped shop's front page from the search results list in SearchShopListActivity.
 */
package com.melterex.largefactory;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.melterex.largefactory.shop.bean.ShopList;

class ShopItemClickListener implements android.widget.AdapterView.OnItemClickListener
{
    final SearchShopListActivity activity;
    
    ShopItemClickListener(SearchShopListActivity activity)
    {
        this.activity = activity;
    }

    public void onItemClick(AdapterView<?> parent, View view, int position, 
            long id)
    {
        // The adapter must hold ShopList items. The row is fetched by position from the parent, so
        // any header offset is taken into account.
        ShopList shopList = (ShopList)parent.getItemAtPosition(position);
        Intent shopFont = new Intent(activity, com.melterex.largefactory.ShopFrontPageActivity.class);
        // ShopFrontPageActivity receives the shop through the "shopId" extra.
        shopFont.putExtra("shopId", shopList.getShop_id());
        activity.startActivity(shopFont);
    }
}
