/*
 * Mutable holder for an id, a count and an amount; it is not Serializable.
 */
package com.melterex.largefactory.userorderdetail.bean;

public class OrderSummaryBean {
	private long ogId;
	private int count;
	private float amount;
	/**
	 * Because the accessors are named getOg_id and setOg_id, JavaBeans introspection sees a
	 * property named og_id, not ogId.
	 */
	public long getOg_id() {
		return ogId;
	}
	public void setOg_id(long ogId) {
		this.ogId = ogId;
	}
	public int getCount() {
		return count;
	}
	public void setCount(int count) {
		this.count = count;
	}
	public float getAmount() {
		return amount;
	}
	public void setAmount(float amount) {
		this.amount = amount;
	}
}
