/*
 * Each GoodsStock in goods_stock pairs a pro_sn with that product's stock count, so every short
 * item can be reported by its number.
 */
package com.melterex.largefactory.fragment.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 校验结果: 0 ok, -1 stock, -2 start quantity, -4 least, -5 most
 */
public class CheckData implements Serializable {

	private static final long serialVersionUID = 1L;

	private int result;
	private List<GoodsStock> goods_stock;

	public int getResult() {
		return result;
	}

	public List<GoodsStock> getGoods_stock() {
		return goods_stock;
	}

}
