/*
 * Serializable wrapper carrying a single ShoppingCars value in its data field, reached through a
 * plain getter and setter.
 */
package com.melterex.largefactory.shopgoods.bean;

import java.io.Serializable;

public class ShoppingCarNumber implements Serializable{

	/**
	 * 购物车数据类
	 */
	private static final long serialVersionUID = 1L;
	
	private ShoppingCars data;

	public ShoppingCars getData() {
		return data;
	}

	public void setData(ShoppingCars data) {
		this.data = data;
	}

	public static long getSerialversionuid() {
		return serialVersionUID;
	}
	
}
