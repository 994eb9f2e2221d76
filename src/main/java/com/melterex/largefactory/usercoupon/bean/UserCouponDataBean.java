/*
 * Holds one coupon entry as plain fields, each with a getter and setter. Nothing is checked or
 * derived, so every value is exactly what the last setter stored, or zero or null if it was never
 * set.
 */
package com.melterex.largefactory.usercoupon.bean;

import java.io.Serializable;

public class UserCouponDataBean implements Serializable {
	private static final long serialVersionUID = 1L;
	private String couponSn;
	/**
	 * couponValue and minAmount are floats, so a value such as 0.1 is stored only approximately,
	 * as about 0.10000000149.
	 */
	private float couponValue;
	private int unTimes;
	private String couponName;
	/**
	 * startTime and endTime are plain ints, and no order between them is enforced, so endTime may
	 * be set below startTime.
	 */
	private int startTime;
	private int endTime;
	private float minAmount;
	private int appluNum;
	private int isUse;
	private int state;
	public String getCouponSn() {
		return couponSn;
	}
	public void setCouponSn(String couponSn) {
		this.couponSn = couponSn;
	}
	public float getCouponValue() {
		return couponValue;
	}
	public void setCouponValue(float couponValue) {
		this.couponValue = couponValue;
	}
	public int getUnTimes() {
		return unTimes;
	}
	public void setUnTimes(int unTimes) {
		this.unTimes = unTimes;
	}
	public String getCouponName() {
		return couponName;
	}
	public void setCouponName(String couponName) {
		this.couponName = couponName;
	}
	public int getStartTime() {
		return startTime;
	}
	public void setStartTime(int startTime) {
		this.startTime = startTime;
	}
	public int getEndTime() {
		return endTime;
	}
	public void setEndTime(int endTime) {
		this.endTime = endTime;
	}
	public float getMinAmount() {
		return minAmount;
	}
	public void setMinAmount(float minAmount) {
		this.minAmount = minAmount;
	}
	public int getAppluNum() {
		return appluNum;
	}
	public void setAppluNum(int appluNum) {
		this.appluNum = appluNum;
	}
	public int getIsUse() {
		return isUse;
	}
	public void setIsUse(int isUse) {
		this.isUse = isUse;
	}
	public int getState() {
		return state;
	}
	public void setState(int state) {
		this.state = state;
	}
	@Override
	public String toString() {
		// Builds the text by concatenation, so a null couponSn or couponName appears as the word
		// null, and floats print in Java's float form, such as 5.0 for five.
		return "UserCouponDataBean [couponSn=" + couponSn + ", couponValue="
				+ couponValue + ", unTimes=" + unTimes + ", couponName="
				+ couponName + ", startTime=" + startTime + ", endTime="
				+ endTime + ", minAmount=" + minAmount + ", appluNum="
				+ appluNum + ", isUse=" + isUse + ", state=" + state + "]";
	}
	
}
