/*
 * Pairs the status code with one GoodsFollow per followed type. Entries are told apart by their
 * type, not by their position in the list.
 */
package com.melterex.largefactory.fragment.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of USERS_URL_ISFOLLOW: the number of followed goods, shops and designers.
 */
public class UserGoodsFollow implements Serializable {

    private int code;
    private List<GoodsFollow> data;

    public int getCode() {
        return code;
    }

    public List<GoodsFollow> getData() {
        return data;
    }
}
