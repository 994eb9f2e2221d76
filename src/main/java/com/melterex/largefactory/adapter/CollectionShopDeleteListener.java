/*
 * Click handler for a followed shop's delete button that sends the unfollow request with the shop
 * id and removes the row right away.
 */
package com.melterex.largefactory.adapter;

import android.view.View;

import com.melterex.largefactory.collection.fragment.bean.CollectionShop;

class CollectionShopDeleteListener implements View.OnClickListener {

    final CollectionShopAdapter adapter;
    final CollectionShop data;
    final int position;

    CollectionShopDeleteListener(CollectionShopAdapter adapter, CollectionShop data, int position) {
        this.adapter = adapter;
        this.data = data;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        int goods_shop_id = data.getShop_id();
        // The 2 is passed as the action code (unfollow) for this request. It requires a logged-in user.
        adapter.presenter.getCatgory(adapter.mContext,adapter.userManager.findLoginUser().getUserId(),goods_shop_id,2);
        // The row leaves the adapter's shared item list and the list is refreshed; the server's
        // answer only appears later as a toast from the adapter.
        adapter.items.remove(adapter.items.get(position));
        adapter.notifyDataSetChanged();
    }
}
