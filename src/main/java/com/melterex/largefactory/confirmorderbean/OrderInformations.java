/*
 * Serializable payload for order confirmation: a list of per-shop CartGoodsDetails plus an overall
 * goods count and money total. The totals are independent fields, so they are only as consistent
 * with cart_data as the code that fills them.
 */
package com.melterex.largefactory.confirmorderbean;

import java.io.Serializable;
import java.util.List;

/**
 * 商品信息
 * 
 *
 */
public class OrderInformations implements Serializable {

	private static final long serialVersionUID = 1L;

	private float total_money;

	/**
	 * Each element groups one shop's lines. The field is null until set, and an empty list means
	 * no shops.
	 */
	private List<CartGoodsDetails> cart_data;// 所有商品信息

	private int total_goods;

	public List<CartGoodsDetails> getCart_data() {
		return cart_data;
	}

	public void setCart_data(List<CartGoodsDetails> cart_data) {
		this.cart_data = cart_data;
	}

	public int getTotal_goods() {
		return total_goods;
	}

	public void setTotal_goods(int total_goods) {
		this.total_goods = total_goods;
	}

	public float getTotal_money() {
		return total_money;
	}

	public void setTotal_money(float total_money) {
		this.total_money = total_money;
	}

	public static long getSerialversionuid() {
		return serialVersionUID;
	}

}
