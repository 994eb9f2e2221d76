/*
 * Data part of DeleteGoodsDatas. goods_data holds Wholesale lines carrying updated prices keyed by
 * cart line id.
 */
package com.melterex.largefactory.fragment.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 选择/删除后的购物车: new prices, total and the goods that became invalid
 */
public class DeleteGoods implements Serializable {

	private static final long serialVersionUID = 1L;

	private int result;
	private float total_money;
	private List<Wholesale> goods_data;
	/**
	 * This is a list here, one entry per invalid line, each giving both the cart line and the shop
	 * so the line can be found under its shop group.
	 */
	private List<GoodsState> goods_state;

	public int getResult() {
		return result;
	}

	public float getTotal_money() {
		return total_money;
	}

	public List<Wholesale> getGoods_data() {
		return goods_data;
	}

	public List<GoodsState> getGoods_state() {
		return goods_state;
	}

}
