/*
 * Opens the commodity details screen when a cell in the price-sorted shop grid is tapped. It
 * passes the tapped item's goods id under the goodsId extra and plays a slide-in-from-right
 * transition on the fragment's host activity.
 */
package com.melterex.largefactory.shopfrontpage.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.melterex.largefactory.CommodityDetailsActivity;
import com.melterex.largefactory.R;
import com.melterex.largefactory.searchresults.fragment.bean.GoodsResultData;

class PriceItemClickListener implements AdapterView.OnItemClickListener {
    final ShopGridViewPriceFragment fragment;

    PriceItemClickListener(ShopGridViewPriceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The cast relies on the grid's adapter returning GoodsResultData entries, because
        // getItemAtPosition reads from that adapter.
        GoodsResultData goodsData = (GoodsResultData)parent.getItemAtPosition(position);
        Intent intent = new Intent(this.fragment.getActivity(), CommodityDetailsActivity.class);
        intent.putExtra("goodsId", goodsData.getGoods_id());
        this.fragment.startActivity(intent);
        // This call must come after startActivity so that it affects the launch just made.
        this.fragment.activity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
    }

}
