/*
 * Read-only pair; check result before using count, since count alone cannot tell an empty cart
 * from a missing value.
 */
package com.melterex.largefactory.shopgoods.bean;

import java.io.Serializable;

/**
 * Number of goods in the cart: "data" of USERS_URL_CART_NUMBER; result 0 means the count is valid.
 */
public class ShoppingCars implements Serializable {

    private int result;
    private int count;

    public int getResult() {
        return result;
    }

    public int getCount() {
        return count;
    }
}
