/*
 * Data part of ChangeNumberData after a quantity change. goods_data lists Wholesale price lines,
 * and goods_state holds a single GoodsState here, while DeleteGoods carries a list of them.
 */
package com.melterex.largefactory.fragment.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 修改数量的结果: result 0, or -3 when the stock (goods_stock) is short
 */
public class ChangeNumber implements Serializable {

	private static final long serialVersionUID = 1L;

	private int result;
	private float total_money;
	private List<Wholesale> goods_data;
	private GoodsState goods_state;
	/**
	 * Read together with result, which tells whether the stock count applies.
	 */
	private int goods_stock;

	public int getResult() {
		return result;
	}

	public float getTotal_money() {
		return total_money;
	}

	public List<Wholesale> getGoods_data() {
		return goods_data;
	}

	public GoodsState getGoods_state() {
		return goods_state;
	}

	public int getGoods_stock() {
		return goods_stock;
	}

}
