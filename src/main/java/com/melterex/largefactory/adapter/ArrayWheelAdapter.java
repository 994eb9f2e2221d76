/*
 * Wheel adapter backed by a plain array: the item count is the array length, and each index maps
 * to the text of its element.
 */
package com.melterex.largefactory.adapter;

import android.content.Context;

public class ArrayWheelAdapter <T> extends WheelTextAdapter {


	private T items[];


	public ArrayWheelAdapter(Context context, T[] items) {
		super(context);

		setEmptyItemResource(-1);
		this.items = items;
	}
	@Override
	public CharSequence getItemText(int index) {
		// An out-of-range index yields null. CharSequence elements are returned as they are, other
		// elements go through toString(), and null elements give null.
		if (index >= 0 && index < items.length) {
			T item = items[index];
			if (item instanceof CharSequence) {
				return (CharSequence) item;
			}
			return item != null ? item.toString() : null;
		}
		return null;
	}


	@Override
	public int getItemsCount() {
		return items != null ? items.length : 0;
	}
}
