/*
 * Serializable response envelope that pairs an int status code with one CommonParentBean payload
 * whose element type is left open, so readers must cast the listed items themselves.
 */
package com.melterex.largefactory.base.bean;

import java.io.Serializable;

public class CommonParent implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * 状态码
	 */
	private int code;

	private CommonParentBean<?> data;

	public int getCode() {
		return code;
	}

	public void setCode(int code) {
		this.code = code;
	}

	public CommonParentBean<?> getData() {
		return data;
	}

	public void setData(CommonParentBean<?> data) {
		this.data = data;
	}

	public static long getSerialversionuid() {
		return serialVersionUID;
	}

}
