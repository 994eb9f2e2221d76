/*
 * Opens goods details for a tapped row of the default-sorted list fragment. It sends the row's
 * goods id as the "goodsId" extra to CommodityDetailsActivity.
 */
package com.melterex.largefactory.searchresults.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.melterex.largefactory.CommodityDetailsActivity;
import com.melterex.largefactory.searchresults.fragment.bean.GoodsResultData;

class ListFragmentItemClickListener implements AdapterView.OnItemClickListener {
  final SearchResultsListViewFragment fragment;

  ListFragmentItemClickListener(SearchResultsListViewFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    // getActivity() is null once the fragment is detached, so a tap then gives the Intent no
    // Context.
    Intent intent = new Intent(fragment.getActivity(), CommodityDetailsActivity.class);
    GoodsResultData resultData = (GoodsResultData) parent.getItemAtPosition(position);
    intent.putExtra("goodsId", resultData.getGoods_id());
    fragment.startActivity(intent);
  }
}
