/*
 * Pairs a message string with a list of UserCouponDataBean coupon entries in one serializable
 * object.
 */
package com.melterex.largefactory.usercoupon.bean;

import java.io.Serializable;
import java.util.List;

public class UserCouponBean implements Serializable {
	private static final long serialVersionUID = 1L;
	private String message;
	private List<UserCouponDataBean> data;
	public String getMessage() {
		return message;
	}
	public void setMessage(String message) {
		this.message = message;
	}
	public List<UserCouponDataBean> getData() {
		return data;
	}
	/**
	 * Keeps the caller's list reference as given, so later changes to that list show through this
	 * bean.
	 */
	public void setData(List<UserCouponDataBean> data) {
		this.data = data;
	}
	@Override
	public String toString() {
		return "UserCouponBean [message=" + message + ", data=" + data + "]";
	}
}
