/*
 * Binds goods attributes into a list, one row per attribute, with its name in one text view and
 * its value name in the other.
 */
package com.melterex.largefactory.adapter;

import android.content.Context;
import android.widget.TextView;

import com.melterex.largefactory.R;
import com.melterex.largefactory.base.BaseViewHolder;
import com.melterex.largefactory.base.GenericAdapter;
import com.melterex.largefactory.commodity.fragment.bean.GoodsAttr;

import java.util.List;

public class GoodsAttrAdapter extends GenericAdapter<GoodsAttr> {
	private Context mContext;
	public GoodsAttrAdapter(Context context, List<GoodsAttr> list,
			int layoutId) {
		super(context, list, layoutId);
		this.mContext=context;
	}

	@Override
	protected void bindView(BaseViewHolder viewHolder, int position) {
		TextView tv = (TextView) viewHolder.getView(R.id.commodity_pop_lv_tv);
		TextView tv2 = (TextView) viewHolder.getView(R.id.commodity_pop_lv_tv2);
		// Both texts are plain strings from the GoodsAttr at this position, set with no
		// formatting.
		GoodsAttr data = items.get(position);
		tv.setText(data.getAttr_name());
		tv2.setText(data.getAttr_value_name());
	}
}
