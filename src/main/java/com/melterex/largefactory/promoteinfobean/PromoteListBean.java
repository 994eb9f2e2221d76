/*
 * Read-only data for one promoted goods cell: the price as a float (0f if absent), and image and
 * name as strings (null if absent).
 */
package com.melterex.largefactory.promoteinfobean;

import java.io.Serializable;

/**
 * 促销商品: 图片, 价格, 名称 (PromoteAdapter 的一格)
 */
public class PromoteListBean implements Serializable {
	private static final long serialVersionUID = 1L;
	private String goodsImg;
	private float goodsPrice;
	private String goodsName;

	public String getGoodsImg() {
		return goodsImg;
	}

	public float getGoodsPrice() {
		return goodsPrice;
	}

	public String getGoodsName() {
		return goodsName;
	}
}
