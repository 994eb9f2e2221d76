/*
 * Opens goods details for a tapped row of the price-sorted list fragment. It sends the row's goods
 * id as the "goodsId" extra to CommodityDetailsActivity.
 */
package com.melterex.largefactory.searchresults.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.melterex.largefactory.CommodityDetailsActivity;
import com.melterex.largefactory.searchresults.fragment.bean.GoodsResultData;

class ListPriceFragmentItemClickListener implements AdapterView.OnItemClickListener {
  final SearchResultsListViewPriceFragment fragment;

  ListPriceFragmentItemClickListener(SearchResultsListViewPriceFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    Intent intent = new Intent(fragment.getActivity(), CommodityDetailsActivity.class);
    // The row must hold a GoodsResultData, or the cast throws ClassCastException.
    GoodsResultData resultData = (GoodsResultData) parent.getItemAtPosition(position);
    intent.putExtra("goodsId", resultData.getGoods_id());
    fragment.startActivity(intent);
  }
}
