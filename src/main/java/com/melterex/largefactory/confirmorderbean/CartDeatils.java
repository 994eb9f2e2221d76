/*
 * Serializable bean for one cart line: goods identity, quantity, price, image, spec values, the
 * validity and selection flags, and the minimum order quantity. CartGoodsDetails holds a list of
 * these as its goods. It only stores values and computes nothing, so line totals and checks are
 * made by whoever reads it.
 */
package com.melterex.largefactory.confirmorderbean;

import java.io.Serializable;
import java.util.List;

/**
 * 多个商品信息
 * 
 *
 */
public class CartDeatils implements Serializable {

	/**
	 * Kept fixed so serialized copies keep matching this class; changing the value makes instances
	 * serialized under the old value fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The goods id is a long, while cart_id and cart_user_id are ints, so ids from different
	 * sources need matching types when set.
	 */
	private long cart_goods_id;

	/**
	 * The setter stores any int, including zero or negative, and nothing in this bean compares it
	 * with goods_startnum.
	 */
	private int cart_goods_num;// 商品数量

	private String cart_goods_name;// 商品名称

	/**
	 * Held as a float, so a price like 0.1 is stored only approximately, and sums over many lines
	 * can drift by small amounts.
	 */
	private float cart_goods_price;// 商品价格

	private String cart_goods_pro_sn;// 商品pro_sn

	private String cart_goods_img;// 商品图片

	private int goods_price_type;// 商品类型

	/**
	 * Null until set; the getter returns the stored list itself, so changes made through it change
	 * this bean.
	 */
	private List<GoodsSpecValue> cart_goods_spec_value;// 商品规格值

	/**
	 * Has a getter but no setter in this class, so a value other than the default 0 must arrive
	 * some other way, such as deserialization.
	 */
	private int cart_is_isvalid;// 1 有效, 0 失效

	/**
	 * Like cart_is_isvalid, this flag has no setter here and reads 0 unless filled from outside
	 * the setters.
	 */
	private int cart_is_selected;// 1 选中

	private String cart_goods_sn;// 商品code

	private int cart_id;

	private int cart_user_id;

	private int goods_startnum;// 起订量

	private float cart_goods_vip_deduct;// 效益

	public float getCart_goods_vip_deduct() {
		return cart_goods_vip_deduct;
	}

	public void setCart_goods_vip_deduct(float cart_goods_vip_deduct) {
		this.cart_goods_vip_deduct = cart_goods_vip_deduct;
	}

	public String getCart_goods_sn() {
		return cart_goods_sn;
	}

	public void setCart_goods_sn(String cart_goods_sn) {
		this.cart_goods_sn = cart_goods_sn;
	}

	public long getCart_goods_id() {
		return cart_goods_id;
	}

	public void setCart_goods_id(long cart_goods_id) {
		this.cart_goods_id = cart_goods_id;
	}

	public String getCart_goods_img() {
		return cart_goods_img;
	}

	public void setCart_goods_img(String cart_goods_img) {
		this.cart_goods_img = cart_goods_img;
	}

	public String getCart_goods_name() {
		return cart_goods_name;
	}

	public void setCart_goods_name(String cart_goods_name) {
		this.cart_goods_name = cart_goods_name;
	}

	public int getCart_goods_num() {
		return cart_goods_num;
	}

	public void setCart_goods_num(int cart_goods_num) {
		this.cart_goods_num = cart_goods_num;
	}

	public float getCart_goods_price() {
		return cart_goods_price;
	}

	public void setCart_goods_price(float cart_goods_price) {
		this.cart_goods_price = cart_goods_price;
	}

	public String getCart_goods_pro_sn() {
		return cart_goods_pro_sn;
	}

	public void setCart_goods_pro_sn(String cart_goods_pro_sn) {
		this.cart_goods_pro_sn = cart_goods_pro_sn;
	}

	public int getGoods_price_type() {
		return goods_price_type;
	}

	public void setGoods_price_type(int goods_price_type) {
		this.goods_price_type = goods_price_type;
	}

	public List<GoodsSpecValue> getCart_goods_spec_value() {
		return cart_goods_spec_value;
	}

	public void setCart_goods_spec_value(
			List<GoodsSpecValue> cart_goods_spec_value) {
		this.cart_goods_spec_value = cart_goods_spec_value;
	}

	public int getCart_id() {
		return cart_id;
	}

	public void setCart_id(int cart_id) {
		this.cart_id = cart_id;
	}

	public int getCart_user_id() {
		return cart_user_id;
	}

	public void setCart_user_id(int cart_user_id) {
		this.cart_user_id = cart_user_id;

	}

	public int getGoods_startnum() {
		return goods_startnum;
	}

	public void setGoods_startnum(int goods_startnum) {
		this.goods_startnum = goods_startnum;
	}

	/**
	 * Returns the raw int flag and does not convert it to a boolean.
	 */
	public int getCart_is_isvalid() {
		return cart_is_isvalid;
	}

	public int getCart_is_selected() {
		return cart_is_selected;
	}

	/**
	 * A static accessor, so it returns the same constant for every instance.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}

}
