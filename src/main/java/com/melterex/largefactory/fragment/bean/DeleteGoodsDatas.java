/*
 * Outer envelope: code is the reply status and data is the DeleteGoods payload, which stays null
 * when absent.
 */
package com.melterex.largefactory.fragment.bean;

import java.io.Serializable;

/**
 * 选择/删除购物车商品的返回
 */
public class DeleteGoodsDatas implements Serializable {

	private static final long serialVersionUID = 1L;

	private int code;
	private DeleteGoods data;

	public int getCode() {
		return code;
	}

	public DeleteGoods getData() {
		return data;
	}

}
