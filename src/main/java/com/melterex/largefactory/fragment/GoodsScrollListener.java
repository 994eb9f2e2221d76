package com.melterex.largefactory.fragment;

import android.view.View;
import android.widget.AbsListView;

class GoodsScrollListener implements AbsListView.OnScrollListener {
    final GoodsFragment goodsFragment;

    GoodsScrollListener(GoodsFragment goodsFragment) {
        this.goodsFragment = goodsFragment;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // The || makes this true for almost any position, so the child lookup below can fall
        // outside the visible range.
        if (goodsFragment.pageNumber >= view.getFirstVisiblePosition() || goodsFragment.pageNumber <= view.getLastVisiblePosition()) {
            View childAt = view.getChildAt(goodsFragment.pageNumber - view.getFirstVisiblePosition());
            // getChildAt returns null for an index outside the visible children, so that case is
            // skipped.
            if (childAt != null) {
                childAt.setSelected(true);
            }
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }
}
