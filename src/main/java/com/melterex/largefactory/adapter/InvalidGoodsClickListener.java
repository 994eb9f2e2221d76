/*
 * Asks for confirmation before removing an item the adapter marked with IsOverdue 0, using a plain
 * AlertDialog with cancel and confirm buttons; this listener is attached only to such rows.
 */
package com.melterex.largefactory.adapter;

import android.app.AlertDialog;
import android.view.View;

import com.melterex.largefactory.fragment.bean.ProductInfo;

class InvalidGoodsClickListener implements View.OnClickListener {
    final CartExpandableAdapter adapter;
    final ProductInfo product;
    final int groupPosition;
    final int childPosition;

    InvalidGoodsClickListener(CartExpandableAdapter adapter, final ProductInfo product, final int groupPosition, final int childPosition) {
        this.adapter = adapter;
        this.product = product;
        this.groupPosition = groupPosition;
        this.childPosition = childPosition;
    }

    @Override
    public void onClick(View v) {
        // Only the confirm button leads to a callback; both button listeners keep this object to
        // reach the product, positions and adapter.
        AlertDialog alertDialog = new AlertDialog.Builder(adapter.context).create();
        alertDialog.setTitle("操作提示");
        alertDialog.setMessage("您确定要将这些失效商品从购物车中移除吗？");
        alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, "取消", new InvalidGoodsCancelListener(this));
        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "确定", new InvalidGoodsConfirmListener(this));
        alertDialog.show();
    }
}
