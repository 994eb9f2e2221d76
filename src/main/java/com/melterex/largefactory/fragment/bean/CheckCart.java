/*
 * Outer envelope: code is the reply status and data is the CheckData payload, which stays null
 * when absent.
 */
package com.melterex.largefactory.fragment.bean;

import java.io.Serializable;

/**
 * 结算前库存和起批量的校验
 */
public class CheckCart implements Serializable {

	private static final long serialVersionUID = 1L;

	private int code;
	private CheckData data;

	public int getCode() {
		return code;
	}

	public CheckData getData() {
		return data;
	}

}
