/*
 * Serializable holder for two int values and a float price, with plain getters and setters; it
 * declares no serialVersionUID, so the serialized version is derived from the class shape.
 */
package com.melterex.largefactory.bean;

import java.io.Serializable;

public class GoodsPrice implements Serializable{

    private int bt_start;
    private int bt_end;
    /**
     * A float keeps about seven significant digits, so large or finely fractional prices are
     * rounded.
     */
    private float bt_goods_price;

    public int getBt_start() {
        return bt_start;
    }

    public void setBt_start(int bt_start) {
        this.bt_start = bt_start;
    }

    public int getBt_end() {
        return bt_end;
    }

    public void setBt_end(int bt_end) {
        this.bt_end = bt_end;
    }

    public float getBt_goods_price() {
        return bt_goods_price;
    }

    public void setBt_goods_price(float bt_goods_price) {
        this.bt_goods_price = bt_goods_price;
    }
}
