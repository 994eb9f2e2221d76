/*
 * Opens the commodity details screen for a tapped row of the goods list, passing that row's goods
 * id as the "goodsId" extra, then swaps in the in_from_bottom and out_to_top animations.
 */
package com.melterex.largefactory.collection.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.melterex.largefactory.CommodityDetailsActivity;
import com.melterex.largefactory.R;
import com.melterex.largefactory.collection.fragment.bean.CollectionGoods;

class BabyItemClickListener implements AdapterView.OnItemClickListener {
    final BabyFragment fragment;

    BabyItemClickListener(BabyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        // The adapter's items must be CollectionGoods objects; any other type makes this cast
        // throw.
        CollectionGoods cg = (CollectionGoods) parent
                .getItemAtPosition(position);
        Intent i = new Intent(fragment.activity,
                CommodityDetailsActivity.class);
        i.putExtra("goodsId", cg.getGoods_id());
        fragment.startActivity(i);
        // overridePendingTransition has to follow startActivity to apply to this launch.
        fragment.activity.overridePendingTransition(
                R.anim.in_from_bottom, R.anim.out_to_top);
    }
}
