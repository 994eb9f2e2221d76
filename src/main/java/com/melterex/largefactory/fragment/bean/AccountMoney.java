/*
 * Holds the data part of the balance reply, which UserAccountMoney wraps together with its code.
 * It has no setters, so its values arrive only by deserialization.
 */
package com.melterex.largefactory.fragment.bean;

import java.io.Serializable;

/**
 * The balance of the user's account; result 0 means it is valid.
 */
public class AccountMoney implements Serializable {

    private int result;
    private float amount;

    public int getResult() {
        return result;
    }

    public float getAmount() {
        return amount;
    }
}
