/*
 * Serializable wrapper pairing an integer code with one ShopInfosData object, through plain
 * accessors that do no null checks.
 */
package com.melterex.largefactory.shop.bean;

import java.io.Serializable;

/**
 * 店铺信息
 */
@SuppressWarnings("all")
public class ShopInfos implements Serializable{


	private static final long serialVersionUID = 1L;

	private int code;
	
	private ShopInfosData data;

	public int getCode() {
		return code;
	}

	public void setCode(int code) {
		this.code = code;
	}

	public ShopInfosData getData() {
		return data;
	}

	public void setData(ShopInfosData data) {
		this.data = data;
	}

	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	
	
}
