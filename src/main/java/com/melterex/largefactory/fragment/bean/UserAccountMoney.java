/*
 * Outer envelope: code is the reply status and data is the AccountMoney payload, which stays null
 * if absent.
 */
package com.melterex.largefactory.fragment.bean;

import java.io.Serializable;

/**
 * Reply of USERS_URL_MONEY.
 */
public class UserAccountMoney implements Serializable {

    private int code;
    private AccountMoney data;

    public int getCode() {
        return code;
    }

    public AccountMoney getData() {
        return data;
    }
}
