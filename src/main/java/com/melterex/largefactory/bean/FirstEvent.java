/*
 * Immutable carrier of a single int count, fixed at construction and read through getNumber.
 */
package com.melterex.largefactory.bean;

/**
 * EventBus event: the number of goods in the cart, for the cart badges.
 */
public class FirstEvent {

    private int number;

    public FirstEvent(int number) {
        this.number = number;
    }

    public int getNumber() {
        return number;
    }
}
