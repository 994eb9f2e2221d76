/*
 * Opens the shop front page for a tapped row of the shop list, passing that row's shop id as the
 * "shopId" extra, then swaps in the in_from_bottom and out_to_top animations.
 */
package com.melterex.largefactory.collection.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.melterex.largefactory.R;
import com.melterex.largefactory.ShopFrontPageActivity;
import com.melterex.largefactory.collection.fragment.bean.CollectionShop;

class ShopItemClickListener implements AdapterView.OnItemClickListener {
    final ShopFragment fragment;

    ShopItemClickListener(ShopFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        // The adapter's items must be CollectionShop objects; any other type makes this cast
        // throw.
        CollectionShop cg = (CollectionShop) parent
                .getItemAtPosition(position);
        Intent i = new Intent(fragment.activity,
                ShopFrontPageActivity.class);
        i.putExtra("shopId", cg.getShop_id());
        fragment.startActivity(i);
        // overridePendingTransition has to follow startActivity to apply to this launch.
        fragment.activity.overridePendingTransition(
                R.anim.in_from_bottom, R.anim.out_to_top);
    }
}
