/*
 * Base for wheel adapters in which a subclass gives the item count and the text per index. getItem
 * turns that text into a centred 16sp TextView with 8dp of padding above and below. getEmptyItem
 * supplies filler rows only after setEmptyItemResource has given a layout.
 */
package com.melterex.largefactory.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * A wheel adapter whose items are one line of text each (getItemText); the empty rows above and
 * below the ends come from the empty-item layout, or none when it is -1.
 */
public abstract class WheelTextAdapter extends ObserverBaseAdapter {

	protected Context context;
	/**
	 * The default of -1 means no empty layout, so getEmptyItem returns null.
	 */
	private int emptyItemResource = -1;

	protected WheelTextAdapter(Context context) {
		this.context = context;
	}

	public void setEmptyItemResource(int emptyItemResource) {
		this.emptyItemResource = emptyItemResource;
	}

	protected abstract CharSequence getItemText(int index);

	@Override
	public View getItem(int index, View convertView, ViewGroup parent) {
		if (index < 0 || index >= getItemsCount()) {
			// Any index outside 0..count-1 yields null instead of a view.
			return null;
		}
		// A convertView is reused only if it is a TextView, so a recycled empty-layout view is not
		// turned into an item.
		TextView text = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
		text.setGravity(Gravity.CENTER);
		text.setTextSize(16);
		// The 8dp is converted to pixels; at density 2.0 it gives 16px.
		int padding = (int) (8 * context.getResources().getDisplayMetrics().density);
		text.setPadding(0, padding, 0, padding);
		text.setText(getItemText(index));
		return text;
	}

	@Override
	public View getEmptyItem(View convertView, ViewGroup parent) {
		if (emptyItemResource == -1) {
			return null;
		}
		// Any non-null convertView is returned as it is, without checking which layout it came
		// from.
		return convertView != null ? convertView : LayoutInflater.from(context).inflate(emptyItemResource, parent, false);
	}
}
