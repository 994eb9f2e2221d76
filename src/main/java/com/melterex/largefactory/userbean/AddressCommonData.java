/*
 * Read-only id of the new address and its default flag, an int rather than a boolean.
 */
package com.melterex.largefactory.userbean;

import java.io.Serializable;

/**
 * 新增的收货地址
 */
public class AddressCommonData implements Serializable {

	private static final long serialVersionUID = 1L;

	private int ua_id;
	private int ua_is_default;

	public int getUa_id() {
		return ua_id;
	}

	public int getUa_is_default() {
		return ua_is_default;
	}

}
