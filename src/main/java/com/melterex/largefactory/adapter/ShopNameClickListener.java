/*
 * Opens the shop's front page when the shop name in a group row is tapped, then plays a slide
 * transition.
 */
package com.melterex.largefactory.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.melterex.largefactory.R;
import com.melterex.largefactory.ShopFrontPageActivity;
import com.melterex.largefactory.fragment.bean.GroupInfo;

class ShopNameClickListener implements View.OnClickListener {
    final CartExpandableAdapter adapter;
    final GroupInfo group;

    ShopNameClickListener(CartExpandableAdapter adapter, final GroupInfo group) {
        this.adapter = adapter;
        this.group = group;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, ShopFrontPageActivity.class);
        // The extra "id" is always 2; the group id goes in as an int, converted through its
        // decimal text.
        intent.putExtra("id", 2);
        intent.putExtra("shopId", Integer.valueOf(group.getId().toString()));
        // As on the product screen, the context must be an Activity for the transition cast that
        // follows.
        adapter.context.startActivity(intent); 
        ((Activity)adapter.context).overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
    }
}
