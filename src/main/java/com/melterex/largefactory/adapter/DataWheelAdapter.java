/*
 * Wheel text adapter that takes its item count and item texts directly from a WheelDataSource, so
 * the wheel shows whatever the source holds.
 */
package com.melterex.largefactory.adapter;

import android.content.Context;

import com.melterex.largefactory.view.WheelDataSource;

public class DataWheelAdapter extends WheelTextAdapter {
    // data adapter
    private WheelDataSource adapter;

    public DataWheelAdapter(Context context, WheelDataSource adapter) {
        super(context);
        this.adapter = adapter;
    }

    public WheelDataSource getAdapter() {
        return adapter;
    }

    @Override
    public int getItemsCount() {
        return adapter.getItemsCount();
    }

    @Override
    protected CharSequence getItemText(int index) {
        // The text for an index is the source's item at that same index, and index checks are left
        // to the source.
        return adapter.getItem(index);
    }
}
