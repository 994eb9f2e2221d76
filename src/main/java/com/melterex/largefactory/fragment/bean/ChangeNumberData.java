/*
 * Outer envelope: code is the reply status and data is the ChangeNumber payload, which stays null
 * if the reply has none.
 */
package com.melterex.largefactory.fragment.bean;

import java.io.Serializable;

/**
 * 修改购物车商品数量的返回
 */
public class ChangeNumberData implements Serializable {

	private static final long serialVersionUID = 1L;

	private int code;
	private ChangeNumber data;

	public int getCode() {
		return code;
	}

	public ChangeNumber getData() {
		return data;
	}

}
