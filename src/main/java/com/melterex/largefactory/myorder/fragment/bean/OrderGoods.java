/*
 * Describes one goods line inside a refund or order record. It holds the quantity, spec, id, image
 * and name, the unit price, a VIP deduction and an amount, plus planned and actual refund
 * quantities and sums. Each accessor reads or writes one field directly with no cross-checks, so
 * nothing keeps the actual refund values at or below the planned ones, or the refund counts within
 * og_goods_num.
 */
package com.melterex.largefactory.myorder.fragment.bean;

import java.io.Serializable;

public class OrderGoods implements Serializable{
 
	private static final long serialVersionUID = 1L;
	private int og_goods_num;//商品数量	",
	/**
	 * VIP deduction for this line. Like the other money fields it is a float, so a value such as
	 * 0.1 is kept as the nearest binary float, not exactly.
	 */
	private float og_vip_deduct;
	private String og_goods_spec_value;//商品规格值	
	private long og_goods_id;//商品编号",
	private String og_goods_img;//商品图片	",
	private float og_goods_price;
	/**
	 * Amount is stored on its own. No setter derives it from og_goods_price and og_goods_num, so
	 * it stays 0.0 unless setAmount is called.
	 */
	private float amount;
	private String og_goods_name;//商品名称	",
	/**
	 * Planned refund sum, paired with og_refund_amount_actual below. Both default to 0.0 until
	 * set.
	 */
	private float og_refund_amount_plan ;
	private float og_refund_amount_actual;//商品退款金额	,
	/**
	 * Planned refund quantity, the count counterpart of og_refund_count_actual. The two are set
	 * separately and can disagree.
	 */
	private int og_refund_count_plan;
	private int og_refund_count_actual;//商品退货数量	",
	
	public float getOg_vip_deduct() {
		return og_vip_deduct;
	}
	public void setOg_vip_deduct(float og_vip_deduct) {
		this.og_vip_deduct = og_vip_deduct;
	}
	public float getOg_goods_price() {
		return og_goods_price;
	}
	public void setOg_goods_price(float og_goods_price) {
		this.og_goods_price = og_goods_price;
	}
	public float getAmount() {
		return amount;
	}
	public void setAmount(float amount) {
		this.amount = amount;
	}
	public long getOg_goods_id() {
		return og_goods_id;
	}
	public void setOg_goods_id(long og_goods_id) {
		this.og_goods_id = og_goods_id;
	}
	public int getOg_goods_num() {
		return og_goods_num;
	}
	public void setOg_goods_num(int og_goods_num) {
		this.og_goods_num = og_goods_num;
	}
	
	public String getOg_goods_img() {
		return og_goods_img;
	}
	public void setOg_goods_img(String og_goods_img) {
		this.og_goods_img = og_goods_img;
	}
	
	public String getOg_goods_name() {
		return og_goods_name;
	}
	public void setOg_goods_name(String og_goods_name) {
		this.og_goods_name = og_goods_name;
	}
	public String getOg_goods_spec_value() {
		return og_goods_spec_value;
	}
	public void setOg_goods_spec_value(String og_goods_spec_value) {
		this.og_goods_spec_value = og_goods_spec_value;
	}
	public int getOg_refund_count_actual() {
		return og_refund_count_actual;
	}
	public void setOg_refund_count_actual(int og_refund_count_actual) {
		this.og_refund_count_actual = og_refund_count_actual;
	}
	public float getOg_refund_amount_actual() {
		return og_refund_amount_actual;
	}
	public void setOg_refund_amount_actual(float og_refund_amount_actual) {
		this.og_refund_amount_actual = og_refund_amount_actual;
	}
	public int getOg_refund_count_plan() {
		return og_refund_count_plan;
	}
	public void setOg_refund_count_plan(int og_refund_count_plan) {
		this.og_refund_count_plan = og_refund_count_plan;
	}
	public float getOg_refund_amount_plan() {
		return og_refund_amount_plan;
	}
	public void setOg_refund_amount_plan(float og_refund_amount_plan) {
		this.og_refund_amount_plan = og_refund_amount_plan;
	}
	public static long getSerialversionuid() {
		return serialVersionUID;
	}
}
