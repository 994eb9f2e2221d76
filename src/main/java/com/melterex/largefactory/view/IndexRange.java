/*
 * An inclusive range of count indexes starting at first; first 3 with count 4 covers 3 to 6, and a
 * count of 0 makes last equal first - 1, so nothing is contained.
 */
package com.melterex.largefactory.view;

public class IndexRange {
    private int first, count;

    public IndexRange() {
        this(0, 0);
    }

    public IndexRange(int first, int count) {
        this.first = first;
        this.count = count;
    }

    public int getFirst() {
        return first;
    }

    public int getLast() {
        return getFirst() + getCount() - 1;
    }

    public int getCount() {
        return count;
    }

    public boolean contains(int index) {
        return index >= getFirst() && index <= getLast();
    }
}
