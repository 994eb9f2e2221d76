/*
 * Opens goods details for a tapped cell in the price-sorted grid fragment. The tapped
 * GoodsResultData's goods id goes under the "goodsId" extra to CommodityDetailsActivity.
 */
package com.melterex.largefactory.searchresults.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.melterex.largefactory.CommodityDetailsActivity;
import com.melterex.largefactory.searchresults.fragment.bean.GoodsResultData;

class GridPriceFragmentItemClickListener implements AdapterView.OnItemClickListener {
  final SearchResultsGridViewPriceFragment fragment;

  GridPriceFragmentItemClickListener(SearchResultsGridViewPriceFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    GoodsResultData resultData = (GoodsResultData) parent.getItemAtPosition(position);
    // The fragment's activity field is the Intent's Context, so it must already be set when a tap
    // arrives.
    Intent intent = new Intent(fragment.activity, CommodityDetailsActivity.class);
    intent.putExtra("goodsId", resultData.getGoods_id());
    fragment.startActivity(intent);
  }
}
