package com.melterex.largefactory.adapter;

import android.content.Context;

/**
 * Wheel items are the consecutive integers from minValue to maxValue, both ends included.
 */
public class NumberRangeWheelAdapter extends WheelTextAdapter {
    /**
     * The default min value
     */
    private static final int DEFAULT_MIN_VALUE = 0;
    public static final int DEFAULT_MAX_VALUE = 9;
    // Values
    private int minValue;
    private int maxValue;

    // format
    private String format;

    public NumberRangeWheelAdapter(Context context) {
        this(context, DEFAULT_MIN_VALUE, DEFAULT_MAX_VALUE);
    }

    /**
     * Constructor
     *
     * @param context  the current context
     * @param minValue the wheel min value
     * @param maxValue the wheel max value
     */
    public NumberRangeWheelAdapter(Context context, int minValue, int maxValue) {
        // A null format means each item is shown with plain Integer.toString.
        this(context, minValue, maxValue, null);
    }

    /**
     * Constructor
     *
     * @param context  the current context
     * @param minValue the wheel min value
     * @param maxValue the wheel max value
     * @param format   the format string
     */
    public NumberRangeWheelAdapter(Context context, int minValue, int maxValue, String format) {
        super(context);
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.format = format;
    }

    @Override
    public CharSequence getItemText(int index) {
        // Out-of-range indexes return null instead of throwing.
        if (index >= 0 && index < getItemsCount()) {
            // With min 5, index 2 gives the value 7.
            int value = minValue + index;
            return format != null ? String.format(format, value) :
                    Integer.toString(value);
        }
        return null;
    }

    @Override
    public int getItemsCount() {
        // Both ends are included, so 0 to 9 gives 10 items.
        return maxValue - minValue + 1;
    }
}
