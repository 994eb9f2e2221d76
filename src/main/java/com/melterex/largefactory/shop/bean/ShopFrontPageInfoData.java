/*
 * Serializable wrapper pairing an integer code with one ShopFrontPageInfo page. Accessors store
 * and return values unchanged, with no null checks.
 */
package com.melterex.largefactory.shop.bean;

import java.io.Serializable;

@SuppressWarnings("all")
public class ShopFrontPageInfoData implements Serializable {


	private static final long serialVersionUID = 1L;
	
	private int code;
	
	private ShopFrontPageInfo data;

	public int getCode() {
		return code;
	}

	public void setCode(int code) {
		this.code = code;
	}

	public ShopFrontPageInfo getData() {
		return data;
	}

	public void setData(ShopFrontPageInfo data) {
		this.data = data;
	}

	public static long getSerialversionuid() {
		return serialVersionUID;
	}
	
	
	
	

}
