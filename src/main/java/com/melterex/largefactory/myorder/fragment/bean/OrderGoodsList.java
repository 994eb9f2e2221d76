/*
 * Describes one goods line of an order, as held in OrderShopList.order_goods. It carries a goods
 * state, quantity, spec, id, image, name, unit price, VIP deduction, actual paid price, actual
 * refund sum and count, a pro id and a goods sn. It overlaps OrderGoods but has state, paid price
 * and sn in place of the planned refund fields and amount. Every accessor is a plain field read or
 * write.
 */
package com.melterex.largefactory.myorder.fragment.bean;

import java.io.Serializable;

public class OrderGoodsList implements Serializable {
	private static final long serialVersionUID = 1L;
	 /**
	  * The state is an int code stored as received; no mapping to named states happens here.
	  */
	 private int goods_state;//商品状态
	 private int og_goods_num;//商品数量
	 private float og_vip_deduct;
	 private String og_goods_spec_value;//商品规格值
	 /**
	  * Goods id is a long while og_pro_id is an int, so an id above 2147483647 fits only in this
	  * field.
	  */
	 private long og_goods_id;//商品编号
	 private String og_goods_img;//商品图片
	 private float og_goods_price;
	 private String og_goods_name;//商品名称
	 private float og_refund_amount_actual;//商品退款金额	
	 private int og_refund_count_actual;//商品退货数量
	 /**
	  * Actual paid price is kept apart from og_goods_price and og_vip_deduct, and nothing here
	  * computes one from the others.
	  */
	 private float og_pay_actual_price;
	 private int og_pro_id;
	 /**
	  * The goods sn is a String, unlike the numeric og_goods_id, so any leading zeros or letters
	  * in it are kept.
	  */
	 private String og_goods_sn;
	 public float getOg_vip_deduct() {
		return og_vip_deduct;
	}
	public void setOg_vip_deduct(float og_vip_deduct) {
		this.og_vip_deduct = og_vip_deduct;
	}
	public int getGoods_state() {
		return goods_state;
	}
	public void setGoods_state(int goods_state) {
		this.goods_state = goods_state;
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
public int getOg_pro_id() {
		return og_pro_id;
	}
	public void setOg_pro_id(int og_pro_id) {
		this.og_pro_id = og_pro_id;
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
	public String getOg_goods_spec_value() {
		return og_goods_spec_value;
	}
	public void setOg_goods_spec_value(String og_goods_spec_value) {
		this.og_goods_spec_value = og_goods_spec_value;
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
public static long getSerialversionuid() {
	return serialVersionUID;
}

}
