/*
 * Serializable value read only through getters; nothing here sets the fields, so they stay null
 * unless filled by deserialization.
 */
package com.melterex.largefactory.Goods.bean;

import java.io.Serializable;

/**
 * 成交记录里商品的颜色和尺码
 */
public class GoodsArray implements Serializable {
	private static final long serialVersionUID = 1L;
	private String color;
	private String size;

	public String getColor() {
		return color;
	}

	public String getSize() {
		return size;
	}
}
