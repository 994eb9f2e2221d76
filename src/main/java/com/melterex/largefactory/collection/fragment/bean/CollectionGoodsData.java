/*
 * Gson target for a whole goods-collection response: a numeric code plus the CollectionGoodsSecond
 * payload. CollectionResponseHandler forwards data only when code equals 100000.
 */
package com.melterex.largefactory.collection.fragment.bean;

import java.io.Serializable;

public class CollectionGoodsData implements Serializable{
	private static final long serialVersionUID = 1L;
	private int code;
	private CollectionGoodsSecond data;
	public int getCode() {
		return code;
	}
	public void setCode(int code) {
		this.code = code;
	}
	public CollectionGoodsSecond getData() {
		return data;
	}
	public void setData(CollectionGoodsSecond data) {
		this.data = data;
	}
	public static long getSerialversionuid() {
		return serialVersionUID;
	}
	
}
