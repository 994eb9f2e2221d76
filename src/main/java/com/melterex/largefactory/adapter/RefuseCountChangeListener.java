/*
 * Forwards each text change of a row's refund-quantity field to the adapter's RefuseListener,
 * together with the goods id and row position captured at bind time.
 */
package com.melterex.largefactory.adapter;

import com.melterex.largefactory.userorderdetail.bean.Order_Goods_Details;
import com.melterex.largefactory.view.RemarkEditText;

class RefuseCountChangeListener implements RemarkEditText.OnTextChangerListener{
    final Order_Goods_Details order_details;
    final OrderGoodsDetailsAdapter adapter;
    final int position;


        /**
         * The goods record and position are fixed here, so the listener always reports for the row
         * it was bound with.
         */
        RefuseCountChangeListener(OrderGoodsDetailsAdapter orderGoodsDetailsAdapter, Order_Goods_Details orderGoodsDetails, int i) {
            adapter = orderGoodsDetailsAdapter;
            order_details = orderGoodsDetails;
            position = i;
        }

        @Override
        public void onTextChanger(String s) {
            // 10 marks a change of the refund count
            adapter.refuseListener.click(s,10,order_details.getOg_id(),position);
        }
}
