/*
 * Carries an order's total price and its list of goods entries as a serializable bean, and
 * toString prints both.
 */
package com.melterex.largefactory.submitordergoods.bean;

import java.io.Serializable;
import java.util.List;

public class SubmitOrderGoodsDataBean implements Serializable {
	
	/**
	 * 序列化版本号
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * Defaults to 0.0 until set, and as a float it keeps only about seven significant decimal
	 * digits.
	 */
	private float orderPrice;
	private List<SubmitOrderGoodsorderGoodsBean> orderGoods;

	public float getOrderPrice() {
		return orderPrice;
	}

	public void setOrderPrice(float orderPrice) {
		this.orderPrice = orderPrice;
	}

	public List<SubmitOrderGoodsorderGoodsBean> getOrderGoods() {
		return orderGoods;
	}

	public void setOrderGoods(
			List<SubmitOrderGoodsorderGoodsBean> orderGoods) {
		this.orderGoods = orderGoods;
	}

	/**
	 * The list prints through List.toString, which shows each element by its own toString, as in
	 * [a, b].
	 */
	@Override
	public String toString() {
		return "SubmitOrderGoodsDataBean [orderPrice=" + orderPrice
				+ ", orderGoods=" + orderGoods + "]";
	}
	
	
	
	

}
