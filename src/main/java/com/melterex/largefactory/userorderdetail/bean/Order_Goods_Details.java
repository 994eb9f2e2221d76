/*
 * Describes one goods line of an order: identifiers, spec, image and name, quantity, listed and
 * paid prices, refunded amount and count, and a vip deduction value. Every field is an independent
 * primitive or string stored by a plain setter, so no total or refund figure is computed or
 * checked against another here.
 */
package com.melterex.largefactory.userorderdetail.bean;

import java.io.Serializable;

public class Order_Goods_Details implements Serializable{
	

	private static final long serialVersionUID = 1L;
	private long og_id;//商品ID
	private String og_goods_spec_value;//规格值
	private long og_goods_id;//商品SKN-ID
	private String og_goods_sn;//商品货号
	private String og_goods_img;//商品图片
	private String og_goods_name;//商品名称
	private int og_goods_num;//商品货品数量
	/**
	 * The price and amount fields are floats, so a value such as 0.1 is stored only as about
	 * 0.10000000149, and sums built from these fields can drift by such amounts.
	 */
	private float og_goods_price;//上架商品金额
	private float og_pay_actual_price;//商品首次付款金额
	/**
	 * Nothing here limits the refunded amount or count to og_pay_actual_price or og_goods_num;
	 * each is stored as given.
	 */
	private float og_refund_amount_actual;// 商品已退款总金额
	private int og_refund_count_actual;//商品已退款数量
	private float og_vip_deduct;
	
	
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
	public String getOg_goods_sn() {
		return og_goods_sn;
	}
	public void setOg_goods_sn(String og_goods_sn) {
		this.og_goods_sn = og_goods_sn;
	}
	/**
	 * Returns the primitive id boxed as a Long, so the result is never null and is 0 when the id
	 * was never set.
	 */
	public Long getOg_id() {
		return og_id;
	}
	public void setOg_id(long og_id) {
		this.og_id = og_id;
	}
	public String getOg_goods_spec_value() {
		return og_goods_spec_value;
	}
	public void setOg_goods_spec_value(String og_goods_spec_value) {
		this.og_goods_spec_value = og_goods_spec_value;
	}
	public long getOg_goods_id() {
		return og_goods_id;
	}
	public void setOg_goods_id(long og_goods_id) {
		this.og_goods_id = og_goods_id;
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
	public int getOg_goods_num() {
		return og_goods_num;
	}
	public void setOg_goods_num(int og_goods_num) {
		this.og_goods_num = og_goods_num;
	}

	public float getOg_pay_actual_price() {
		return og_pay_actual_price;
	}
	public void setOg_pay_actual_price(float og_pay_actual_price) {
		this.og_pay_actual_price = og_pay_actual_price;
	}
	public float getOg_refund_amount_actual() {
		return og_refund_amount_actual;
	}
	public void setOg_refund_amount_actual(float og_refund_amount_actual) {
		this.og_refund_amount_actual = og_refund_amount_actual;
	}
	public int getOg_refund_count_actual() {
		return og_refund_count_actual;
	}
	public void setOg_refund_count_actual(int og_refund_count_actual) {
		this.og_refund_count_actual = og_refund_count_actual;
	}
	/**
	 * Static accessor for the serialization version constant, which is always 1.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}
	

}
