/*
 * One entry of UserOrderAmmount's list. order_state chooses which counter count feeds.
 */
package com.melterex.largefactory.fragment.bean;

import java.io.Serializable;

/**
 * The number of orders of the user in one order state.
 */
public class OrderAmmount implements Serializable {

    private int order_state;
    private int count;

    public int getOrder_state() {
        return order_state;
    }

    public int getCount() {
        return count;
    }
}
