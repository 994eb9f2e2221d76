/*
 * Describes one order in the order list. It holds the payment sn, creation time, total, freight,
 * refund count, sum and flag, the shop's id, name and logo, lock and ex fields, state, order sn
 * and id, seller id, and its OrderGoodsList lines; OrderCommon holds a page of these. order_sn and
 * order_id are boxed Long, so their getters return null when never set, and unboxing that null
 * into a long throws NullPointerException.
 */
package com.melterex.largefactory.myorder.fragment.bean;

import java.io.Serializable;
import java.util.List;

public class OrderShopList implements Serializable{
	private static final long serialVersionUID = 1L;
	/**
	 * Refund number is a primitive long, so it reads 0 rather than null when absent.
	 */
	private long ogr_refund_no;
	private String order_pay_sn;//订单支付流水号	",
	private int order_add_time;//订单生成时间	",
	private int order_refund_count;//退货商品数量		
	/**
	 * Stored as received, with no link to order_total_amount or order_freight.
	 */
	private float order_ex_price;
	private float order_total_amount;//订单金额	 ",
	private float order_freight;//订单配送费用",
	private float order_refund_amount;
	/**
	 * The refund flag is kept apart from order_refund_count and order_refund_amount. The flag can
	 * be true while both read 0, or the reverse, because nothing here ties them together.
	 */
	private boolean order_has_refund;
	private int order_shop_id;//订单店铺编号",
	private String order_shop_name;//订单店铺名称	",
	private String order_shop_logo;//订单店铺Logo",
	/**
	 * The lock value is an int rather than a boolean and is stored without range checks.
	 */
	private int order_is_lock;
	private int order_ex_status;
	/**
	 * 订单状态
	 */
	private int order_state;
	private Long order_sn;//订单编号	", 
	private Long order_id;//订单编号
	
	/**
	 * Seller id is an int like order_shop_id, while the order ids are Long, so the two kinds of id
	 * differ in size and nullability.
	 */
	private int order_seller_id;//卖家编号
	
	/**
	 * Goods lines for this order. The field is null until setOrder_goods runs, and iterating a
	 * null list throws.
	 */
	private List<OrderGoodsList> order_goods;//订单商品列表 
	
	 public String getOrder_pay_sn() {
			return order_pay_sn;
		}
	 
	public long getOgr_refund_no() {
		return ogr_refund_no;
	}

	public void setOgr_refund_no(long ogr_refund_no) {
		this.ogr_refund_no = ogr_refund_no;
	}

	public float getOrder_ex_price() {
			return order_ex_price;
		}

		public void setOrder_ex_price(float order_ex_price) {
			this.order_ex_price = order_ex_price;
		}

		public int getOrder_ex_status() {
			return order_ex_status;
		}

		public void setOrder_ex_status(int order_ex_status) {
			this.order_ex_status = order_ex_status;
		}

		public int getOrder_is_lock() {
			return order_is_lock;
		}

		public void setOrder_is_lock(int order_is_lock) {
			this.order_is_lock = order_is_lock;
		}

	public boolean isOrder_has_refund() {
		return order_has_refund;
	}

	public void setOrder_has_refund(boolean order_has_refund) {
		this.order_has_refund = order_has_refund;
	}

	public int getOrder_refund_count() {
		return order_refund_count;
	}

	public void setOrder_refund_count(int order_refund_count) {
		this.order_refund_count = order_refund_count;
	}

	public float getOrder_refund_amount() {
		return order_refund_amount;
	}

	public void setOrder_refund_amount(float order_refund_amount) {
		this.order_refund_amount = order_refund_amount;
	}

	public Long getOrder_id() {
		return order_id;
	}

	public void setOrder_id(Long order_id) {
		this.order_id = order_id;
	}

	public Long getOrder_sn() {
		return order_sn;
	}

	public void setOrder_sn(Long order_sn) {
		this.order_sn = order_sn;
	}

	public int getOrder_add_time() {
		return order_add_time;
	}

	public void setOrder_add_time(int order_add_time) {
		this.order_add_time = order_add_time;
	}

	public void setOrder_pay_sn(String order_pay_sn) {
		this.order_pay_sn = order_pay_sn;
	}

	public float getOrder_total_amount() {
		return order_total_amount;
	}

	public void setOrder_total_amount(float order_total_amount) {
		this.order_total_amount = order_total_amount;
	}

	public float getOrder_freight() {
		return order_freight;
	}

	public void setOrder_freight(float order_freight) {
		this.order_freight = order_freight;
	}

	public int getOrder_shop_id() {
		return order_shop_id;
	}

	public void setOrder_shop_id(int order_shop_id) {
		this.order_shop_id = order_shop_id;
	}

	public String getOrder_shop_name() {
		return order_shop_name;
	}

	public void setOrder_shop_name(String order_shop_name) {
		this.order_shop_name = order_shop_name;
	}

	public String getOrder_shop_logo() {
		return order_shop_logo;
	}

	public void setOrder_shop_logo(String order_shop_logo) {
		this.order_shop_logo = order_shop_logo;
	}

	public int getOrder_state() {
		return order_state;
	}

	public void setOrder_state(int order_state) {
		this.order_state = order_state;
	}

	public int getOrder_seller_id() {
		return order_seller_id;
	}

	public void setOrder_seller_id(int order_seller_id) {
		this.order_seller_id = order_seller_id;
	}

	public List<OrderGoodsList> getOrder_goods() {
		return order_goods;
	}

	public void setOrder_goods(List<OrderGoodsList> order_goods) {
		this.order_goods = order_goods;
	}

	public static long getSerialversionuid() {
		return serialVersionUID;
	}
	
	
}
