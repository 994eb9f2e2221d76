/*
 * Wrapper for the freight reply: Gson fills code and data, and GoodsFreightCallback passes data on
 * only when code is 100000.
 */
package com.melterex.largefactory.commodity.fragment.bean;

import java.io.Serializable;

public class GoodsFreight implements Serializable {

	private static final long serialVersionUID = 1L;
	
	private int code;
	
	private GoodsFreightResult data;

	public int getCode() {
		return code;
	}

	public void setCode(int code) {
		this.code = code;
	}

	public GoodsFreightResult getData() {
		return data;
	}

	public void setData(GoodsFreightResult data) {
		this.data = data;
	}

	public static long getSerialversionuid() {
		return serialVersionUID;
	}
	
}
