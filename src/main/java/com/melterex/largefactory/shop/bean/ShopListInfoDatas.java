/*
 * Serializable wrapper pairing an integer return code with one ShopListInfo page of shop entries.
 * Its accessors store and return values unchanged, with no null checks.
 */
package com.melterex.largefactory.shop.bean;

import java.io.Serializable;

@SuppressWarnings("all")
public class ShopListInfoDatas implements Serializable{

	private static final long serialVersionUID = 1L;
	
	
	private int code;  //返回码
	
	private ShopListInfo data; //内容

	/**
	 * 获取返回码
	 * @return
	 */
	public int getCode() {
		return code;
	}

	/**
	 * 设置code返回码
	 * @param code
	 */
	public void setCode(int code) {
		this.code = code;
	}
	
	/**
	 * 获取店铺列表的内容
	 * @return
	 */
	public ShopListInfo getData() {
		return data;
	}

	/**
	 * 设置店铺列表的内容
	 * @param data
	 */
	public void setData(ShopListInfo data) {
		this.data = data;
	}

	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	
	
	
	
}
