package com.melterex.largefactory.fragment;

import android.content.Intent;
import android.view.View;

import com.melterex.largefactory.SearchHotPageActivity;

/**
 * Opens the search page when the field gains focus; losing focus does nothing.
 */
class GoodsSearchFocusListener implements View.OnFocusChangeListener {
    final GoodsFragment goodsFragment;

    GoodsSearchFocusListener(GoodsFragment goodsFragment) {
        this.goodsFragment = goodsFragment;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            Intent mIntent = new Intent(goodsFragment.mainActivity, SearchHotPageActivity.class);
            goodsFragment.startActivity(mIntent);
        }
    }
}
