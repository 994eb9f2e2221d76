package com.melterex.largefactory.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.melterex.largefactory.fragment.bean.CategoryOne_Infos;

class CategoryOneItemClickListener implements AdapterView.OnItemClickListener {
    final GoodsFragment goodsFragment;

    CategoryOneItemClickListener(GoodsFragment goodsFragment) {
        this.goodsFragment = goodsFragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Marks the row selected before the second-level load is posted and the list redraws.
        goodsFragment.categoryAdapter.setSelectItem(position);
        CategoryOne_Infos c = (CategoryOne_Infos) parent.getItemAtPosition(position);
        goodsFragment.currentCategoryId = c.getCat_id();
        // Message 12 loads subcategories for currentCategoryId, which must be set first.
        goodsFragment.handler.sendEmptyMessage(12);
        goodsFragment.categoryAdapter.notifyDataSetChanged();
    }
}
