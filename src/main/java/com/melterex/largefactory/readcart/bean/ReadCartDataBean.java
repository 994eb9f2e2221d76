/*
 * Serializable cart summary holding the item count, total price, a default-address flag and the
 * list of cart entries.
 */
package com.melterex.largefactory.readcart.bean;

import java.io.Serializable;
import java.util.List;

public class ReadCartDataBean implements Serializable{
	private static final long serialVersionUID = 1L;
	
	private int num;// 3,
	private float price;// 2828,
	private int dflt ;//默认收货地址 0表示没有默认收货地址 1表示有默认收货地址
	/**
	 * Stays null until set; each element describes one entry of the cart.
	 */
	private List<ReadCartCartBean> cart;// [ { }, { } ]

	
	
	public int getNum() {
		return num;
	}

	public void setNum(int num) {
		this.num = num;
	}

	public float getPrice() {
		return price;
	}

	

	public int getDflt() {
		return dflt;
	}

	public void setDflt(int dflt) {
		this.dflt = dflt;
	}

	public void setPrice(float price) {
		this.price = price;
	}

	public List<ReadCartCartBean> getCart() {
		return cart;
	}

	public void setCart(List<ReadCartCartBean> cart) {
		this.cart = cart;
	}

	@Override
	public String toString() {
		// dflt is left out here, so logged output never shows the default-address flag.
		return "ReadCartDataBean [num=" + num + ", price=" + price  + ", cart=" + cart
				+ "]";
	}
	
	
}
