/*
 * Describes one refund record: the shop's id, name and logo, the order id and sn, a refund number,
 * type, state and apply time, a seller id, an invoice number and a list of RefusedMoneyGoods
 * lines. Besides these it carries an isShow flag. All values are stored as given through plain
 * accessors.
 */
package com.melterex.largefactory.myorder.fragment.bean;

import java.io.Serializable;
import java.util.List;

public class OrderReufsedMoney implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * Under the JavaBeans naming convention, the accessors isShow and setShow describe a property
	 * named show, not isShow.
	 */
	private boolean isShow;//是否查看页面
	private int shop_id;//店铺id
	private String ogr_invoice_no;
	private String shop_name;//店铺名称
	/**
	 * order_sn and ogr_refund_no are primitive longs here. OrderShopList keeps order_sn as a
	 * nullable Long, and RefuseMoneyOrGoods keeps its order sn as a String.
	 */
	private long order_sn;
	private long ogr_refund_no;
	private int ogr_refund_apply_time;
	private long order_id;
	/**
	 * Goods lines of this refund, null until setOrder_goods is called.
	 */
	private List<RefusedMoneyGoods> order_goods;
	private String shop_logo;
	private int ogr_refund_type;
	private int ogr_seller_id;
	/**
	 * The refund state and type are raw int codes; no constants or checks in this class limit
	 * their range.
	 */
	private int ogr_state;
	
	public boolean isShow() {
		return isShow;
	}
	public void setShow(boolean isShow) {
		this.isShow = isShow;
	}
	public int getShop_id() {
		return shop_id;
	}
	public void setShop_id(int shop_id) {
		this.shop_id = shop_id;
	}
	public String getShop_name() {
		return shop_name;
	}
	public void setShop_name(String shop_name) {
		this.shop_name = shop_name;
	}
	public String getShop_logo() {
		return shop_logo;
	}
	public void setShop_logo(String shop_logo) {
		this.shop_logo = shop_logo;
	}
public int getOgr_seller_id() {
		return ogr_seller_id;
	}
	public void setOgr_seller_id(int ogr_seller_id) {
		this.ogr_seller_id = ogr_seller_id;
	}
public List<RefusedMoneyGoods> getOrder_goods() {
		return order_goods;
	}
	public void setOrder_goods(List<RefusedMoneyGoods> order_goods) {
		this.order_goods = order_goods;
	}
public String getOgr_invoice_no() {
		return ogr_invoice_no;
	}
	public void setOgr_invoice_no(String ogr_invoice_no) {
		this.ogr_invoice_no = ogr_invoice_no;
	}
	public long getOrder_id() {
		return order_id;
	}
	public void setOrder_id(long order_id) {
		this.order_id = order_id;
	}
	public long getOrder_sn() {
		return order_sn;
	}
	public void setOrder_sn(long order_sn) {
		this.order_sn = order_sn;
	}
public long getOgr_refund_no() {
		return ogr_refund_no;
	}
	public void setOgr_refund_no(long ogr_refund_no) {
		this.ogr_refund_no = ogr_refund_no;
	}
public int getOgr_refund_type() {
		return ogr_refund_type;
	}
	public void setOgr_refund_type(int ogr_refund_type) {
		this.ogr_refund_type = ogr_refund_type;
	}
	public int getOgr_state() {
		return ogr_state;
	}
	public void setOgr_state(int ogr_state) {
		this.ogr_state = ogr_state;
	}
	public int getOgr_refund_apply_time() {
		return ogr_refund_apply_time;
	}
	public void setOgr_refund_apply_time(int ogr_refund_apply_time) {
		this.ogr_refund_apply_time = ogr_refund_apply_time;
	}
	public static long getSerialversionuid() {
		return serialVersionUID;
	}
}
