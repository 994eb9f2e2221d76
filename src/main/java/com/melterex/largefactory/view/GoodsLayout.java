/*
 * Fills this horizontal LinearLayout with one tile per adapter item and binds each tile to a
 * GoodsClickListener for that item; every setAdapter call rebuilds the row.
 */
package com.melterex.largefactory.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.melterex.largefactory.adapter.GoodsAdapter;
import com.melterex.largefactory.home.fragment.bean.ProductsGoods;

/**
 * A row of goods tiles built from a GoodsAdapter (inside a list row, so no recycling); a tile
 * opens the goods details.
 */
public class GoodsLayout extends LinearLayout {

	Context context;

	public GoodsLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
	}

	public void setAdapter(GoodsAdapter adapter) {
		// Clears the old tiles first, so a second setAdapter replaces the row instead of adding to
		// it.
		removeAllViews();
		for (int i = 0; i < adapter.getCount(); i++) {
			// A null convertView makes the adapter build a fresh tile every time.
			View tile = adapter.getView(i, null, this);
			tile.setOnClickListener(new GoodsClickListener(this, adapter.getItem(i)));
			addView(tile);
		}
	}
}
