/*
 * One entry of UserGoodsFollow's list. type decides which follow counter count belongs to.
 */
package com.melterex.largefactory.fragment.bean;

import java.io.Serializable;

/**
 * How many things of one type (0 goods, 1 shops, 2 designers) the user follows.
 */
public class GoodsFollow implements Serializable {

    private int count;
    private int type;

    public int getCount() {
        return count;
    }

    public int getType() {
        return type;
    }
}
