/*
 * goods_price is a string, not a number, so it must be parsed before use in arithmetic. goods_id
 * is a long, as in BrandData.
 */
package com.melterex.largefactory.home.fragment.bean;

import java.io.Serializable;

/**
 * A goods tile of a new-product subject row.
 */
public class ProductsGoods implements Serializable {
	private static final long serialVersionUID = 1L;
	private long goods_id;
	private String goods_img;
	private String goods_price;

	public long getGoods_id() {
		return goods_id;
	}

	public String getGoods_img() {
		return goods_img;
	}

	public String getGoods_price() {
		return goods_price;
	}
}
