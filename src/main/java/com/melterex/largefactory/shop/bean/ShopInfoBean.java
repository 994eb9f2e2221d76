/*
 * Serializable holder of a message string and a list of ShopListDataDean entries. toString prints
 * both, using the list's own toString for the data.
 */
package com.melterex.largefactory.shop.bean;

import java.io.Serializable;

@SuppressWarnings("all")
/**
 * 店铺界面url实体类
 */
public class ShopInfoBean implements Serializable{

	private static final long serialVersionUID = 1L;
	
	//请求返回的信息
	private String message;
	
	private java.util.List<ShopListDataDean> data;

	//get方法和set方法
	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public java.util.List<ShopListDataDean> getData() {
		return data;
	}

	public void setData(java.util.List<ShopListDataDean> data) {
		this.data = data;
	}

	@Override
	public String toString() {
		// An unset field prints as "null", as string concatenation does.
		return "ShopInfoBean [message=" + message + ", data=" + data + "]";
	}

	
	
	
	
	
}
