/*
 * pro_sn is a string, so compare it with equals. pro_stock is the count held for that product.
 */
package com.melterex.largefactory.fragment.bean;

import java.io.Serializable;

/**
 * 库存不足的商品
 */
public class GoodsStock implements Serializable {

	private static final long serialVersionUID = 1L;

	private String pro_sn;
	private int pro_stock;

	public String getPro_sn() {
		return pro_sn;
	}

	public int getPro_stock() {
		return pro_stock;
	}

}
