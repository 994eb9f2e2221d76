/*
 * Read-only Serializable record of one favourited goods entry. The goods id is a long while the
 * shop id is an int, and the image, name and price are kept as strings.
 */
package com.melterex.largefactory.collection.fragment.bean;

import java.io.Serializable;

/**
 * 收藏的商品
 */
public class CollectionGoods implements Serializable {

	/**
	 * A fixed serialVersionUID lets serialized copies still be read back after compatible changes
	 * to the class.
	 */
	private static final long serialVersionUID = 1L;

	private long goods_id;
	private int goods_shop_id;
	private String goods_img;
	private String goods_name;
	private int goods_follow_num;
	private String shop_name;
	private String goods_price;

	public long getGoods_id() {
		return goods_id;
	}

	public int getGoods_shop_id() {
		return goods_shop_id;
	}

	public String getGoods_img() {
		return goods_img;
	}

	public String getGoods_name() {
		return goods_name;
	}

	public int getGoods_follow_num() {
		return goods_follow_num;
	}

	public String getShop_name() {
		return shop_name;
	}

	public String getGoods_price() {
		return goods_price;
	}

}
