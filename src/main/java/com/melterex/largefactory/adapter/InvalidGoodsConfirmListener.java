/*
 * Reports a confirmed removal of an IsOverdue 0 item to ModifyCountListener.doDeleteOverGoods,
 * reading the product number and id at the moment the button is pressed.
 */
package com.melterex.largefactory.adapter;

import android.content.DialogInterface;

class InvalidGoodsConfirmListener implements DialogInterface.OnClickListener {
    final InvalidGoodsClickListener owner;

    InvalidGoodsConfirmListener(InvalidGoodsClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String proSn = owner.product.getProSn();
        long goodsId = owner.product.getId();
        owner.adapter.modifyCountListener.doDeleteOverGoods(owner.groupPosition, owner.childPosition, proSn, goodsId);
    }
}
