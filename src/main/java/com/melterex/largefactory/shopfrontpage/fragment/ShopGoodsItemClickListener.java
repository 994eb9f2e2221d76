/*
 * Grid click listener that opens the commodity details screen for the tapped goods entry, passing
 * along its goods id and sliding the new screen in from the right.
 */
package com.melterex.largefactory.shopfrontpage.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.melterex.largefactory.CommodityDetailsActivity;
import com.melterex.largefactory.R;
import com.melterex.largefactory.searchresults.fragment.bean.GoodsResultData;

class ShopGoodsItemClickListener implements AdapterView.OnItemClickListener {
    final ShopSearchResultsGridViewFragment fragment;

    ShopGoodsItemClickListener(ShopSearchResultsGridViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The adapter must hold GoodsResultData items; any other item type makes this cast throw.
        GoodsResultData goodsData = (GoodsResultData) parent.getItemAtPosition(position);
        Intent intent = new Intent(fragment.activity, CommodityDetailsActivity.class);
        intent.putExtra("goodsId", goodsData.getGoods_id());
        // The screen is started through the fragment, and the animation is then set on its
        // activity so that it applies to this launch.
        fragment.startActivity(intent);
        //设置切换动画，从右边进入，左边退出
        fragment.activity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
    }
}
