/*
 * Forwards a tap on a row's delete button to ModifyCountListener.doDeleteSildeSigleGoods with the
 * row's positions, the product number and the product id.
 */
package com.melterex.largefactory.adapter;

import android.view.View;

import com.melterex.largefactory.fragment.bean.ProductInfo;

class DeleteSingleClickListener implements View.OnClickListener {
    final CartExpandableAdapter adapter;
    final ProductInfo product;
    final int groupPosition;
    final int childPosition;

    DeleteSingleClickListener(CartExpandableAdapter adapter,final ProductInfo product, final int groupPosition, final int childPosition) {
        this.adapter = adapter;
        this.product = product;
        this.groupPosition = groupPosition;
        this.childPosition = childPosition;
    }

    @Override
    public void onClick(View v) {
        // Read at tap time from the product object bound to the row, so changes made to it after
        // binding are seen.
        String proSn = product.getProSn();
        long goodsId = product.getId();
        adapter.modifyCountListener.doDeleteSildeSigleGoods(groupPosition, childPosition, proSn, goodsId);
    }
}
