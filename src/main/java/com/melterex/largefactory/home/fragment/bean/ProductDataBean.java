/*
 * Top-level product list reply: a status code and the ProductData page, in the same code and data
 * shape the order handlers test against 100000.
 */
package com.melterex.largefactory.home.fragment.bean;

import java.io.Serializable;

public class ProductDataBean  implements Serializable{
	
	private static final long serialVersionUID = 1L;
	private  int code;
	private  ProductData data;
	public int getCode() {
		return code;
	}
	public void setCode(int code) {
		this.code = code;
	}
	public ProductData getData() {
		return data;
	}
	public void setData(ProductData data) {
		this.data = data;
	}
	public static long getSerialversionuid() {
		return serialVersionUID;
	}
	
	
}
