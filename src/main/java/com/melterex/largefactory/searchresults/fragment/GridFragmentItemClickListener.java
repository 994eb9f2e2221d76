/*
 * Opens the goods details screen when a grid cell is tapped. It reads the tapped item from the
 * adapter view and passes its goods id to CommodityDetailsActivity, which the owning fragment
 * starts.
 */
package com.melterex.largefactory.searchresults.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.melterex.largefactory.CommodityDetailsActivity;
import com.melterex.largefactory.searchresults.fragment.bean.GoodsResultData;

class GridFragmentItemClickListener implements AdapterView.OnItemClickListener {
  final SearchResultsGridViewFragment fragment;

  GridFragmentItemClickListener(SearchResultsGridViewFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    // The item at this position must be a GoodsResultData, or the cast throws ClassCastException.
    GoodsResultData datas = (GoodsResultData) parent.getItemAtPosition(position);
    Intent intent = new Intent(fragment.activity, CommodityDetailsActivity.class);
    intent.putExtra("goodsId", datas.getGoods_id());
    fragment.startActivity(intent);
  }
}
