/*
 * Read-only sub-category: an int id and its name, reading 0 and null when not filled.
 */
package com.melterex.largefactory.shop.bean;

import java.io.Serializable;

/**
 * A sub-category of a shop.
 */
public class ShopCategoryTwo implements Serializable {
	private static final long serialVersionUID = 1L;
	private int cate_id;
	private String cate_name;

	public int getCate_id() {
		return cate_id;
	}

	public String getCate_name() {
		return cate_name;
	}
}
