/*
 * Declares a source of item views: a count, a view per index, a view for the empty state, and
 * data-change observer registration.
 */
package com.melterex.largefactory.adapter;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

public interface ItemDataSource {
	public int getItemsCount();
	public View getItem(int ItemNumb, View convertView, ViewGroup parent);
	public View getEmptyItem(View convertView,ViewGroup parent);
	public void registerDataSetObserver(DataSetObserver observer);
    public void unregisterDataSetObserver(DataSetObserver observer);
}
