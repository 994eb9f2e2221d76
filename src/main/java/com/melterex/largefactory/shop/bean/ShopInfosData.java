/*
 * Read-only shop header values with no setters. Counts are ints that read 0 when the reply leaves
 * them out, and shop_logo is a string as received. is_follow, read through isIs_follow, is false
 * unless the reply sets it.
 */
package com.melterex.largefactory.shop.bean;

import java.io.Serializable;

/**
 * The shop front page's head: name, logo, fans, goods count and the user's follow state.
 */
public class ShopInfosData implements Serializable {
	private static final long serialVersionUID = 1L;
	private int shop_id;
	private String shop_name;
	private String shop_logo;
	private int shop_follow_num;
	private int shop_goods_amount;
	private boolean is_follow;

	public int getShop_id() {
		return shop_id;
	}

	public String getShop_name() {
		return shop_name;
	}

	public String getShop_logo() {
		return shop_logo;
	}

	public int getShop_follow_num() {
		return shop_follow_num;
	}

	public int getShop_goods_amount() {
		return shop_goods_amount;
	}

	public boolean isIs_follow() {
		return is_follow;
	}
}
