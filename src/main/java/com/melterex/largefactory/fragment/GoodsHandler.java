package com.melterex.largefactory.fragment;

import android.os.Handler;
import android.os.Message;

/**
 * Runs category loads on the handler's thread, keyed by message what code.
 */
class GoodsHandler extends Handler {
    final GoodsFragment goodsFragment;

    GoodsHandler(GoodsFragment goodsFragment) {
        this.goodsFragment = goodsFragment;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            // 11 loads the first category level.
            case 11:
                goodsFragment.goodsDataProvider.getOneLevel(goodsFragment.mainActivity, goodsFragment.loginUser.getUserId());
                break;
            // 12 loads the second level for the category currently selected.
            case 12:
                goodsFragment.goodsDataProvider.getTwoLevel(goodsFragment.mainActivity, goodsFragment.loginUser.getUserId(),
                        goodsFragment.currentCategoryId);
                break;
            // 13 reloads the second level and ends the pull-to-refresh spinner.
            case 13:
                goodsFragment.goodsDataProvider.getTwoLevel(goodsFragment.mainActivity, goodsFragment.loginUser.getUserId(),
                        goodsFragment.currentCategoryId);
                goodsFragment.swipeRefreshLayout.setRefreshing(false);
                break;
        }
    }
}
