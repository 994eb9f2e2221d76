/*
 * Gson target for a whole shop-collection response: a numeric code plus the CollectionShopSecond
 * payload. CollectionResponseHandler forwards data only when code equals 100000.
 */
package com.melterex.largefactory.collection.fragment.bean;

import java.io.Serializable;

public class CollectionShopData implements Serializable {
	private static final long serialVersionUID = 1L;
	private int code;
	private CollectionShopSecond data;
	public int getCode() {
		return code;
	}
	public void setCode(int code) {
		this.code = code;
	}
	public CollectionShopSecond getData() {
		return data;
	}
	public void setData(CollectionShopSecond data) {
		this.data = data;
	}
	public static long getSerialversionuid() {
		return serialVersionUID;
	}
	
	
}
