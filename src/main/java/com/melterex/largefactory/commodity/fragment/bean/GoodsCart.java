/*
 * Serializable reply with one int result that callers compare against 0.
 */
package com.melterex.largefactory.commodity.fragment.bean;

import java.io.Serializable;

/**
 * 加入购物车的结果 (0 ok)
 */
public class GoodsCart implements Serializable {

	private static final long serialVersionUID = 1L;

	private int result;

	public int getResult() {
		return result;
	}

}
