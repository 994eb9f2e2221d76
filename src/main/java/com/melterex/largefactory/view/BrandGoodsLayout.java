/*
 * Lays out every adapter item as a child view, with no recycling, and gives each tile a click
 * listener bound to its own item.
 */
package com.melterex.largefactory.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.melterex.largefactory.adapter.BrandGoodsAdapter;

/**
 * A row of a brand's goods tiles built from a BrandGoodsAdapter; a tile opens the goods details.
 */
public class BrandGoodsLayout extends LinearLayout {

	Context context;

	public BrandGoodsLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
	}

	public void setAdapter(BrandGoodsAdapter adapter) {
		// Clearing first lets setAdapter run again without doubling the tiles; the null
		// convertView makes the adapter build a fresh view each time.
		removeAllViews();
		for (int i = 0; i < adapter.getCount(); i++) {
			View tile = adapter.getView(i, null, this);
			tile.setOnClickListener(new GoodsItemClickListener(this, adapter.getItem(i)));
			addView(tile);
		}
	}
}
