/*
 * Opens SearchResultsActivity for the second-level category captured at construction, passing its
 * cate_id and a flag of 12.
 */
package com.melterex.largefactory.view;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.melterex.largefactory.R;
import com.melterex.largefactory.SearchResultsActivity;
import com.melterex.largefactory.shop.bean.ShopCategoryTwo;

class CategoryClickListener implements View.OnClickListener {
    final CatalogueLayout layout;
    final ShopCategoryTwo categoryTwo;

    CategoryClickListener(CatalogueLayout cataloguelayout, ShopCategoryTwo shopcategorytwo)
    {
        layout = cataloguelayout;
        categoryTwo = shopcategorytwo;
    }

    @Override
    public void onClick(View view)
    {
        Intent intent = new Intent(layout.context, SearchResultsActivity.class);
        intent.putExtra("cateId", categoryTwo.getCate_id());
        intent.putExtra("flag", 12);
        // The cast on the next line requires layout.context to be an Activity; the transition
        // override must follow startActivity for the slide-from-right animation to apply.
        layout.context.startActivity(intent);
        ((Activity)layout.context).overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
    }
}
