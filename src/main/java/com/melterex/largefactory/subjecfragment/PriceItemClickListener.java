/*
 * Click handler for SubjectPriceFragment's grid. It opens CommodityDetailsActivity for the tapped
 * goods, passing its id under the "goodsId" extra and starting the screen through the fragment.
 */
package com.melterex.largefactory.subjecfragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.melterex.largefactory.CommodityDetailsActivity;
import com.melterex.largefactory.searchresults.fragment.bean.GoodsResultData;

class PriceItemClickListener implements AdapterView.OnItemClickListener {

    final SubjectPriceFragment fragment;

    PriceItemClickListener(SubjectPriceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The cast relies on the grid's adapter returning GoodsResultData items; any other item
        // type throws ClassCastException here.
        GoodsResultData goodsData = (GoodsResultData) parent.getItemAtPosition(position);
        Intent intent = new Intent(fragment.activity, CommodityDetailsActivity.class);
        intent.putExtra("goodsId", goodsData.getGoods_id());
        fragment.startActivity(intent);
    }
}
