/*
 * Holds one timeline point of a refund or return: a time string, an int timeline state, and the
 * order sn and refund sn as strings. Times are kept as text, so no parsing or ordering of points
 * happens here.
 */
package com.melterex.largefactory.myorder.fragment.bean;

import java.io.Serializable;

public class RefuseMoneyOrGoods implements Serializable{
    private static final long serialVersionUID = 1L;
    private String time;
    private int statement;//时间轴状态
    private String orderSn;
    private String orderRefuseSn;
    public String getTime() {
		return time;
	}
	public void setTime(String time) {
		this.time = time;
	}
	public int getStatement() {
		return statement;
	}
	public void setStatement(int statement) {
		this.statement = statement;
	}
	public String getOrderSn() {
		return orderSn;
	}
	public void setOrderSn(String orderSn) {
		this.orderSn = orderSn;
	}
	public String getOrderRefuseSn() {
		return orderRefuseSn;
	}
	public void setOrderRefuseSn(String orderRefuseSn) {
		this.orderRefuseSn = orderRefuseSn;
	}
	public static long getSerialversionuid() {
		return serialVersionUID;
	}
}
