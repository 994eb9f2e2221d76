/*
 * Read-only Serializable record of one favourited shop: an int id, the logo path, the name and the
 * follower count.
 */
package com.melterex.largefactory.collection.fragment.bean;

import java.io.Serializable;

/**
 * 收藏的店铺
 */
public class CollectionShop implements Serializable {

	private static final long serialVersionUID = 1L;

	private int shop_id;
	private String shop_logo;
	private String shop_name;
	private int shop_follow_num;

	public int getShop_id() {
		return shop_id;
	}

	public String getShop_logo() {
		return shop_logo;
	}

	public String getShop_name() {
		return shop_name;
	}

	public int getShop_follow_num() {
		return shop_follow_num;
	}

}
