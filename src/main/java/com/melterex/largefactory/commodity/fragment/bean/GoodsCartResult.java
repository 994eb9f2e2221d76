/*
 * Wrapper for the add-to-cart reply; Gson fills code and data by field name, and GoodsCartCallback
 * checks code for 100000 before reading data.
 */
package com.melterex.largefactory.commodity.fragment.bean;

import java.io.Serializable;

public class GoodsCartResult implements Serializable {
	
	
	private static final long serialVersionUID = 1L;
	
	private int code;
	
	private GoodsCart data;

	public int getCode() {
		return code;
	}

	public void setCode(int code) {
		this.code = code;
	}

	public GoodsCart getData() {
		return data;
	}

	public void setData(GoodsCart data) {
		this.data = data;
	}

	public static long getSerialversionuid() {
		return serialVersionUID;
	}
	
	

}
