/*
 * Immutable carrier of a single int count, fixed at construction and read with getNumber.
 */
package com.melterex.largefactory.bean;

/**
 * EventBus event: the number of goods in the cart, for the product details badge.
 */
public class CommodityDetailsEvent {

    private int number;

    public CommodityDetailsEvent(int number) {
        this.number = number;
    }

    public int getNumber() {
        return number;
    }
}
