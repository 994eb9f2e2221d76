/*
 * Gives a wheel its item count and each item's text by index.
 */
package com.melterex.largefactory.view;

/**
 * The items of a wheel as text, for adapter.DataWheelAdapter.
 */
public interface WheelDataSource {
	int getItemsCount();

	String getItem(int index);
}
