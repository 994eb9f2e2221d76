/*
 * Declared as Object so that one field can hold either shape of the reply. A reader must check the
 * field's runtime type before casting it.
 */
package com.melterex.largefactory.fragment.bean;

import java.io.Serializable;

/**
 * 购物车列表的返回: data is "" for an empty cart, else the cart (OrderInformations).
 */
public class CartListDatas implements Serializable {

	private static final long serialVersionUID = 1L;

	private int code;
	private Object data;

	public int getCode() {
		return code;
	}

	public Object getData() {
		return data;
	}

}
