/*
 * Wraps a single order detail payload together with an integer code. Both are stored as given,
 * with no check of how the code relates to whether data is present.
 */
package com.melterex.largefactory.userorderdetail.bean;

import java.io.Serializable;

public class UserOrderDetailBean implements Serializable {
	private static final long serialVersionUID = 1L;
	private int code;
	private UserOrderDetailDataBean data;

	public int getCode() {
		return code;
	}
	public void setCode(int code) {
		this.code = code;
	}
	public UserOrderDetailDataBean getData() {
		return data;
	}
	public void setData(UserOrderDetailDataBean data) {
		this.data = data;
	}
	public static long getSerialversionuid() {
		return serialVersionUID;
	}
	
	
}
