/*
 * Serializable holder for a float price, an int grade and an int id, each with a getter and setter
 * named after its underscore-prefixed field.
 */
package com.melterex.largefactory.bean;

import java.io.Serializable;

public class GoodsPriceAccount implements Serializable {

    /**
     * No serialVersionUID is declared, so adding or renaming a field changes the computed version
     * and stops older serialized copies from being read.
     */
    private float _gm_goods_price;
    private int _gm_user_grade;
    private int _gm_id;

    public float get_gm_goods_price() {
        return _gm_goods_price;
    }

    public void set_gm_goods_price(float _gm_goods_price) {
        this._gm_goods_price = _gm_goods_price;
    }

    public int get_gm_user_grade() {
        return _gm_user_grade;
    }

    public void set_gm_user_grade(int _gm_user_grade) {
        this._gm_user_grade = _gm_user_grade;
    }

    public int get_gm_id() {
        return _gm_id;
    }

    public void set_gm_id(int _gm_id) {
        this._gm_id = _gm_id;
    }
}
