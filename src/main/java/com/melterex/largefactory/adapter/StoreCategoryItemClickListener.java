/*
 * Opens search results for a tapped category, passing its cate_id and a fixed flag of 12, then
 * plays a slide transition; the context comes from the adapter it is given.
 */
package com.melterex.largefactory.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.melterex.largefactory.R;
import com.melterex.largefactory.SearchResultsActivity;
import com.melterex.largefactory.shop.bean.ShopCategoryTwo;

class StoreCategoryItemClickListener implements android.widget.AdapterView.OnItemClickListener {
    final StoreDirectoryListViewAdapter adapter;

    StoreCategoryItemClickListener(StoreDirectoryListViewAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
            long id) {
        // The item at the tapped position must be a ShopCategoryTwo, and the adapter's context
        // must be an Activity, or the casts throw.
        ShopCategoryTwo scOne = (ShopCategoryTwo) parent.getItemAtPosition(position);
        Intent intent = new Intent(adapter.context,SearchResultsActivity.class);
        intent.putExtra("cateId", scOne.getCate_id());
        intent.putExtra("flag", 12);
        adapter.context.startActivity(intent);
        ((Activity)adapter.context).overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
    }
}
