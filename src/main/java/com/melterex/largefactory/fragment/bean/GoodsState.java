/*
 * cart_goods_id is a long, matching the id type in Wholesale, and cart_shop_id places the line
 * under its shop group.
 */
package com.melterex.largefactory.fragment.bean;

import java.io.Serializable;

/**
 * 失效的购物车商品
 */
public class GoodsState implements Serializable {

	private static final long serialVersionUID = 1L;

	private long cart_goods_id;
	private int cart_shop_id;

	public long getCart_goods_id() {
		return cart_goods_id;
	}

	public int getCart_shop_id() {
		return cart_shop_id;
	}

}
