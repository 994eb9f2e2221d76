/*
 * Click handler for a collected item's delete button that sends an unfollow request and removes
 * the row without waiting for the reply.
 */
package com.melterex.largefactory.adapter;

import android.view.View;

import com.melterex.largefactory.collection.fragment.bean.CollectionGoods;

class CollectionBabyDeleteListener implements View.OnClickListener {

    final CollectionBabyAdapter adapter;
    final CollectionGoods data;
    final int position;

    CollectionBabyDeleteListener(CollectionBabyAdapter adapter, CollectionGoods data, int position) {
        this.adapter = adapter;
        this.data = data;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        long goods_id = data.getGoods_id();
        int goods_shop_id = data.getGoods_shop_id();
        // Needs a logged-in user, because the user id comes from findLoginUser(); the goods and
        // shop ids come from the bound bean, with 2 as the action code.
        adapter.presenter.changeNotifys(adapter.context,adapter.userManager.findLoginUser().getUserId(),2,goods_id,goods_shop_id);
        adapter.items.remove(adapter.items.get(position));
        adapter.notifyDataSetChanged();
    }
}
