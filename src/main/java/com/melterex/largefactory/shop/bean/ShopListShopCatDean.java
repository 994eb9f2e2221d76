/*
 * Serializable category entry holding an int id and a name, with plain accessors and a toString
 * that prints both fields.
 */
package com.melterex.largefactory.shop.bean;

import java.io.Serializable;

/**
 * 店铺分类
 */
@SuppressWarnings("all")
public class ShopListShopCatDean implements Serializable {

	private static final long serialVersionUID = 1L;
	
	private int shopCatId; 
	private String shopCatName;
	

	/**
	 * 获取id
	 * @return
	 */
	public int getShopCatId() {
		return shopCatId;
	}

	/**
	 * 设置id
	 * @param shopCatId
	 */
	public void setShopCatId(int shopCatId) {
		this.shopCatId = shopCatId;
	}

	
	public String getShopCatName() {
		return shopCatName;
	}

	public void setShopCatName(String shopCatName) {
		this.shopCatName = shopCatName;
	}

	@Override
	public String toString() {
		// An unset name prints as "null", and an unset id prints as 0.
		return "ShopListShopCatDean [shopCatId=" + shopCatId + ", shopCatName=" + shopCatName + "]";
	}

	
	
}
