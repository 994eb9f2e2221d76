/*
 * Serializable holder pairing an integer code with a list of ShopCategoryOneData entries. Its
 * accessors store and return values unchanged, and the static getter only returns the serial
 * version constant.
 */
package com.melterex.largefactory.shop.bean;

import java.io.Serializable;

/**
 * 顶级分类实体类
 */
@SuppressWarnings("all")
public class ShopCategoryOne implements Serializable {

	private static final long serialVersionUID = 1L;

	private int code;
	
	private java.util.List<ShopCategoryOneData> data;

	public int getCode() {
		return code;
	}

	public void setCode(int code) {
		this.code = code;
	}

	public java.util.List<ShopCategoryOneData> getData() {
		return data;
	}

	public void setData(java.util.List<ShopCategoryOneData> data) {
		this.data = data;
	}

	public static long getSerialversionuid() {
		return serialVersionUID;
	}


	
}
