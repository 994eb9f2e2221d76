/*
 * Wrapper for the product detail reply, filled by Gson from the code, data and message keys;
 * GoodsDetailsCallback reads only code and data, and data is null when its key is absent.
 */
package com.melterex.largefactory.commodity.fragment.bean;

import java.io.Serializable;

public class GoodsData implements Serializable {

	private static final long serialVersionUID = 1L;
	
	private int code;
	
	private GoodsDetails data;

	private String message;

	public int getCode() {
		return code;
	}

	public void setCode(int code) {
		this.code = code;
	}

	public GoodsDetails getData() {
		return data;
	}

	public void setData(GoodsDetails data) {
		this.data = data;
	}

	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}
}
