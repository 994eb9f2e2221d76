/*
 * Read-only wrapper of the status code and an AddressCommonData, which is null when no data object
 * was filled.
 */
package com.melterex.largefactory.userbean;

import java.io.Serializable;

/**
 * 新增收货地址的返回
 */
public class AddressCommon implements Serializable {

	private static final long serialVersionUID = 1L;

	private int code;
	private AddressCommonData data;

	public int getCode() {
		return code;
	}

	public AddressCommonData getData() {
		return data;
	}

}
