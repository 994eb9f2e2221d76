/*
 * Envelope that pairs a response code with the OrderSubmitData of an order submission.
 */
package com.melterex.largefactory.confirmorderbean;

import java.io.Serializable;

/**
 * 订单提交
 * 
 *
 */
public class OrderSubmit implements Serializable {

	/**
	 * The class implements Serializable without declaring serialVersionUID, so the JVM computes
	 * one from the class structure.
	 */
	private int code;
	private OrderSubmitData data;

	public int getCode() {
		return code;
	}

	public void setCode(int code) {
		this.code = code;
	}

	public OrderSubmitData getData() {
		return data;
	}

	public void setData(OrderSubmitData data) {
		this.data = data;
	}

}
