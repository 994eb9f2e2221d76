/*
 * Pairs a message string with a SubmitOrderGoodsDataBean and prints both through toString, which
 * hands the nested bean to that bean's own toString.
 */
package com.melterex.largefactory.submitordergoods.bean;

import java.io.Serializable;

public class SubmitOrderGoodsBean implements Serializable {

	/**
	 * 序列化版本号
	 */
	private static final long serialVersionUID = 1L;
	
	private String message;
	private SubmitOrderGoodsDataBean data;

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public SubmitOrderGoodsDataBean getData() {
		return data;
	}

	public void setData(SubmitOrderGoodsDataBean data) {
		this.data = data;
	}

	/**
	 * String concatenation turns an unset field into the text "null" instead of failing.
	 */
	@Override
	public String toString() {
		return "SubmitOrderGoodsBean [message=" + message + ", data=" + data
				+ "]";
	}
	
	
	
	
}
