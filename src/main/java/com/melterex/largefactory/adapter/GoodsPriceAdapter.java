/*
 * Adapter that renders each GoodsPrice tier as one line of text built from its start count, end
 * count and price.
 */
package com.melterex.largefactory.adapter;

import android.content.Context;
import android.widget.TextView;

import com.melterex.largefactory.R;
import com.melterex.largefactory.base.BaseViewHolder;
import com.melterex.largefactory.base.GenericAdapter;
import com.melterex.largefactory.bean.GoodsPrice;

import java.util.List;

public class GoodsPriceAdapter extends GenericAdapter<GoodsPrice> {
	public GoodsPriceAdapter(Context context, List<GoodsPrice> items, int layoutId) {
		super(context, items, layoutId);
	}

	@Override
	protected void bindView(BaseViewHolder h, int position) {
		TextView startnum_goodsprice_tv = (TextView) h.getView(R.id.start_number);
		GoodsPrice goodsPrice = items.get(position);
		// For example, start 10, end 49 and price 2.5 produce the text 10-49件减2.5, with a trailing
		// comma.
		float real_price = goodsPrice.getBt_goods_price();
		//商品的阶梯价格
		startnum_goodsprice_tv.setText(goodsPrice.getBt_start() + "-" + goodsPrice.getBt_end() + "件减"+real_price+",");
	}
}
