/*
 * Read-only serializable record whose fields are only set from outside, for example by
 * deserialization; goodsAttr links to the GoodsArray colour and size.
 */
package com.melterex.largefactory.Goods.bean;

import java.io.Serializable;

/**
 * 成交记录：买家名、数量、付款时间（秒）和商品的颜色尺码
 */
public class GoodsCharge implements Serializable {
	private static final long serialVersionUID = 1L;
	private String userName;
	private int goodsNum;
	private long orderPayTime;
	private GoodsArray goodsAttr;

	public String getUserName() {
		return userName;
	}

	public int getGoodsNum() {
		return goodsNum;
	}

	public long getOrderPayTime() {
		return orderPayTime;
	}

	public GoodsArray getGoodsAttr() {
		return goodsAttr;
	}
}
