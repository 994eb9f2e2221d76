/*
 * Pairs the status code with one OrderAmmount per state. Each entry names its own state, so the
 * list order is not relied on.
 */
package com.melterex.largefactory.fragment.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of USERS_URL_ORDER_NUMBER: the number of orders in each state.
 */
public class UserOrderAmmount implements Serializable {

    private int code;
    private List<OrderAmmount> data;

    public int getCode() {
        return code;
    }

    public List<OrderAmmount> getData() {
        return data;
    }
}
