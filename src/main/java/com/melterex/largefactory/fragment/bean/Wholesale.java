/*
 * One price update for a cart line, keyed by cart_goods_id. cart_goods_pro_sn names the product,
 * and cart_goods_price is a float.
 */
package com.melterex.largefactory.fragment.bean;

import java.io.Serializable;

/**
 * 购物车商品的新价格
 */
public class Wholesale implements Serializable {

	private static final long serialVersionUID = 1L;

	private long cart_goods_id;
	private String cart_goods_pro_sn;
	private float cart_goods_price;

	public long getCart_goods_id() {
		return cart_goods_id;
	}

	public String getCart_goods_pro_sn() {
		return cart_goods_pro_sn;
	}

	public float getCart_goods_price() {
		return cart_goods_price;
	}

}
