/*
 * Read-only goods row whose goods_id is long. goods_price stays a string exactly as received, so
 * any arithmetic or formatting is left to the caller. Absent keys leave 0 or null.
 */
package com.melterex.largefactory.searchresults.fragment.bean;

import java.io.Serializable;

/**
 * One goods row of a search, subject or shop page (Gson; field names are the JSON keys).
 */
public class GoodsResultData implements Serializable {
	private static final long serialVersionUID = 1L;
	private long goods_id;
	private String goods_img;
	private String goods_name;
	private String goods_price;
	private String shop_name;

	public long getGoods_id() {
		return goods_id;
	}

	public String getGoods_img() {
		return goods_img;
	}

	public String getGoods_name() {
		return goods_name;
	}

	public String getGoods_price() {
		return goods_price;
	}

	public String getShop_name() {
		return shop_name;
	}
}
