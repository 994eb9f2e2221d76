/*
 * Opens the commodity details screen for a tapped search result. The clicked row's item is read
 * from the adapter, and its goods id is passed as the "goodsId" extra. The fragment then starts
 * the activity.
 */
package com.melterex.largefactory.searchresults.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.melterex.largefactory.CommodityDetailsActivity;
import com.melterex.largefactory.searchresults.fragment.bean.GoodsResultData;

class SearchResultItemClickListener implements AdapterView.OnItemClickListener {

    final SearchResultsListViewSaleFragment fragment;

    SearchResultItemClickListener(
            SearchResultsListViewSaleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
        Intent intent = new Intent(this.fragment.getActivity(), CommodityDetailsActivity.class);
        // The adapter's items must be GoodsResultData, since any other item type makes this cast
        // throw ClassCastException.
        GoodsResultData goodsResultData = (GoodsResultData) arg0.getItemAtPosition(arg2);
        intent.putExtra("goodsId", goodsResultData.getGoods_id());
        this.fragment.startActivity(intent);
    }


}
