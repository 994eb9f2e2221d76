package com.melterex.largefactory.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.melterex.largefactory.SearchResultsActivity;
import com.melterex.largefactory.fragment.bean.CategoryTwo_Infos;

class CategoryTwoItemClickListener implements AdapterView.OnItemClickListener {
    final GoodsFragment goodsFragment;

    CategoryTwoItemClickListener(GoodsFragment goodsFragment) {
        this.goodsFragment = goodsFragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Opens search results for the tapped subcategory.
        CategoryTwo_Infos c = (CategoryTwo_Infos) parent.getItemAtPosition(position);
        int cateId = c.getCat_id();
        //根据二级id跳转到搜索结果页
        Intent mIntent = new Intent(goodsFragment.mainActivity, SearchResultsActivity.class);
        mIntent.putExtra("cateId", cateId);
        // Flag 10 tells the results screen the search is by category id.
        mIntent.putExtra("flag", 10);
        goodsFragment.startActivity(mIntent);
    }
}
