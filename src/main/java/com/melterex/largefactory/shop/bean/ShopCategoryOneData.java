/*
 * Read-only top category: its name and the list of ShopCategoryTwo children, which stays null if
 * nothing sets it.
 */
package com.melterex.largefactory.shop.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A top category of a shop with its sub-categories.
 */
public class ShopCategoryOneData implements Serializable {
	private static final long serialVersionUID = 1L;
	private String cate_name;
	private List<ShopCategoryTwo> child;

	public String getCate_name() {
		return cate_name;
	}

	public List<ShopCategoryTwo> getChild() {
		return child;
	}
}
