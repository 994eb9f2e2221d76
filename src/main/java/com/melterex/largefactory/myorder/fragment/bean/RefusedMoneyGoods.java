/*
 * Extends OrderGoods with goods_state only, so every order-goods getter still works on a refund
 * line.
 */
package com.melterex.largefactory.myorder.fragment.bean;

/**
 * One goods line of a refund application: the order goods with the state of its refund.
 */
public class RefusedMoneyGoods extends OrderGoods {
	private static final long serialVersionUID = 1L;
	private int goods_state;

	public int getGoods_state() {
		return goods_state;
	}
}
