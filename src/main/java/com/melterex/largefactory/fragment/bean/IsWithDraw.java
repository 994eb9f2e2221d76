/*
 * data is an int count rather than an object. With Gson-style parsing it is 0 when the reply omits
 * it.
 */
package com.melterex.largefactory.fragment.bean;

import java.io.Serializable;

/**
 * Reply of USERS_URL_IS_WITHDRAW: the number of withdrawals still pending.
 */
public class IsWithDraw implements Serializable {

    private int code;
    private int data;

    public int getCode() {
        return code;
    }

    public int getData() {
        return data;
    }
}
