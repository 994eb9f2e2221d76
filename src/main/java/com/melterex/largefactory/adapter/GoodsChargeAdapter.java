/*
 * Binds one charge record per list row: buyer name, goods count, pay time and a "color(size)"
 * label built from the record's goods attributes, with each view found by id in the row layout
 * passed to the constructor.
 */
package com.melterex.largefactory.adapter;

import android.content.Context;
import android.widget.TextView;

import com.melterex.largefactory.Goods.bean.GoodsArray;
import com.melterex.largefactory.Goods.bean.GoodsCharge;
import com.melterex.largefactory.R;
import com.melterex.largefactory.UtilsNomal.AppUtils;
import com.melterex.largefactory.base.BaseViewHolder;
import com.melterex.largefactory.base.GenericAdapter;

import java.util.List;

public class GoodsChargeAdapter extends GenericAdapter<GoodsCharge> {
	private Context context5;
	public GoodsChargeAdapter(Context context, List<GoodsCharge> models,
							  int res) {
		super(context, models, res);
		this.context5 = context;
	}
	@Override
	protected void bindView(BaseViewHolder holder, int position) {
		TextView name = holder.getView(R.id.records_listview_dianming);
		TextView color = holder.getView(R.id.records_listview_color);
		TextView number = holder.getView(R.id.records_number);
		TextView time = holder.getView(R.id.records_listview_time);
		GoodsCharge goodsResult = items.get(position);
		// getGoodsAttr must not return null, since both color and size are read from it; color
		// "Black" with size "M" gives the label "Black(M)".
		GoodsArray array = goodsResult.getGoodsAttr();
	    name.setText(goodsResult.getUserName());
		number.setText(String.valueOf(goodsResult.getGoodsNum()));
		// The pay time is turned into a string before AppUtils.getDateToString formats it.
		time.setText(AppUtils.getDateToString(String.valueOf(goodsResult.getOrderPayTime())));
		color.setText(array.getColor() + "(" + array.getSize() + ")");

	}
}
