/*
 * Holds the full detail of one order as flat fields plus a list of goods lines, each an
 * Order_Goods_Details. Every setter stores its argument unchanged and no getter computes anything.
 * Totals, counts, refund figures and times are therefore only as consistent as whatever filled
 * them. Unset numbers read as zero, and unset strings and the goods list read as null.
 */
package com.melterex.largefactory.userorderdetail.bean;

import java.io.Serializable;
import java.util.List;

public class UserOrderDetailDataBean implements Serializable {
	private static final long serialVersionUID = 1L;
	private long order_id;//订单ID
	/**
	 * The goods list is kept by reference, so a caller that changes it after setting it also
	 * changes this bean. It is null when never set.
	 */
	private List<Order_Goods_Details> order_goods;
	private int order_state;//订单状态
	private  String shop_logo;//店铺logo
	/**
	 * order_is_lock and order_has_refund accept any int; nothing here restricts them to two
	 * values.
	 */
	private int order_is_lock;//售后记录锁定状态
	/**
	 * The time fields are ints, so they hold at most 2147483647. Their unit is left to the code
	 * that sets them, and no order such as pay before send before receive is enforced.
	 */
	private int order_add_time;//订单创建时间
	private String order_consignee_address;//收货地址
	private String order_express_name;//承运商名称
	private String order_express_invoice_no;//承运商单号
	private String order_remark;//订单备注
	/**
	 * order_total_amount is not derived from order_goods or order_freight here; each is set
	 * separately.
	 */
	private float order_total_amount;//订单总价格 
	private float order_freight;//订单运费
	private String order_consignee_name;
	/**
	 * goods_count is a stored value, not the size of order_goods, so the two can differ.
	 */
	private int goods_count;
	/**
	 * Stored as a long, so the value keeps digits only: no leading zeros, plus signs or separators
	 * survive, and at most 19 digits fit.
	 */
	private long order_buyer_mobile;
	private int  order_pay_time;
	private String order_shop_name;
	private int order_seller_id;
	private int order_has_refund;//订单是否有退款退货
	/**
	 * refund_count and refund_amount are set independently of the per-goods refund fields in
	 * Order_Goods_Details; nothing here sums those into these totals.
	 */
	private int refund_count;//退货商品总数量
	private float refund_amount;//退货金额
	private int order_finish_time;
	private String order_sn;
	private int order_cancel_time;
	private int order_send_time;
	private int order_receive_time;
	private String expressCode;//快递识别码
	/**
	 * order_ex_price is a float like the other amounts, so a value such as 0.1 is kept only
	 * approximately.
	 */
	private float order_ex_price; //异常件费用
	/**
	 * order_state and order_ex_status are plain ints; no set of allowed values is defined or
	 * checked in this class.
	 */
	private int order_ex_status;//商品订单异常件状态
	
	
	
	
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
	public String getExpressCode() {
		return expressCode;
	}
	public void setExpressCode(String expressCode) {
		this.expressCode = expressCode;
	}
	public int getRefund_count() {
		return refund_count;
	}
	public void setRefund_count(int refund_count) {
		this.refund_count = refund_count;
	}
	public float getRefund_amount() {
		return refund_amount;
	}
	public void setRefund_amount(float refund_amount) {
		this.refund_amount = refund_amount;
	}
	public String getOrder_consignee_name() {
		return order_consignee_name;
	}
	public void setOrder_consignee_name(String order_consignee_name) {
		this.order_consignee_name = order_consignee_name;
	}
	
	public String getOrder_sn() {
		return order_sn;
	}
	public void setOrder_sn(String order_sn) {
		this.order_sn = order_sn;
	}
	public int getOrder_has_refund() {
		return order_has_refund;
	}
	public void setOrder_has_refund(int order_has_refund) {
		this.order_has_refund = order_has_refund;
	}
	public int getOrder_cancel_time() {
		return order_cancel_time;
	}
	public void setOrder_cancel_time(int order_cancel_time) {
		this.order_cancel_time = order_cancel_time;
	}
	public int getOrder_send_time() {
		return order_send_time;
	}
	public void setOrder_send_time(int order_send_time) {
		this.order_send_time = order_send_time;
	}
	public int getOrder_finish_time() {
		return order_finish_time;
	}
	public void setOrder_finish_time(int order_finish_time) {
		this.order_finish_time = order_finish_time;
	}
	public int getOrder_receive_time() {
		return order_receive_time;
	}
	public void setOrder_receive_time(int order_receive_time) {
		this.order_receive_time = order_receive_time;
	}
	/**
	 * Returns the stored list itself, not a copy, so edits made through it change this bean's
	 * goods.
	 */
	public List<Order_Goods_Details> getOrder_goods() {
		return order_goods;
	}
	public void setOrder_goods(List<Order_Goods_Details> order_goods) {
		this.order_goods = order_goods;
	}
	/**
	 * Static accessor for the serialization version constant, which is 1.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}
	

	public int getOrder_pay_time() {
		return order_pay_time;
	}
	public void setOrder_pay_time(int order_pay_time) {
		this.order_pay_time = order_pay_time;
	}
	public long getOrder_buyer_mobile() {
		return order_buyer_mobile;
	}
	public void setOrder_buyer_mobile(long order_buyer_mobile) {
		this.order_buyer_mobile = order_buyer_mobile;
	}
	public int getGoods_count() {
		return goods_count;
	}
	public void setGoods_count(int goods_count) {
		this.goods_count = goods_count;
	}
	public long getOrder_id() {
		return order_id;
	}
	public void setOrder_id(long order_id) {
		this.order_id = order_id;
	}
	public int getOrder_state() {
		return order_state;
	}
	public void setOrder_state(int order_state) {
		this.order_state = order_state;
	}
	public int getOrder_add_time() {
		return order_add_time;
	}
	public void setOrder_add_time(int order_add_time) {
		this.order_add_time = order_add_time;
	}
	public String getOrder_consignee_address() {
		return order_consignee_address;
	}
	public void setOrder_consignee_address(String order_consignee_address) {
		this.order_consignee_address = order_consignee_address;
	}
	public String getOrder_express_name() {
		return order_express_name;
	}
	public void setOrder_express_name(String order_express_name) {
		this.order_express_name = order_express_name;
	}
	public String getOrder_express_invoice_no() {
		return order_express_invoice_no;
	}
	public void setOrder_express_invoice_no(String order_express_invoice_no) {
		this.order_express_invoice_no = order_express_invoice_no;
	}
	public String getOrder_remark() {
		return order_remark;
	}
	public void setOrder_remark(String order_remark) {
		this.order_remark = order_remark;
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
	
	
	public String getOrder_shop_name() {
		return order_shop_name;
	}
	public void setOrder_shop_name(String order_shop_name) {
		this.order_shop_name = order_shop_name;
	}
	public int getOrder_seller_id() {
		return order_seller_id;
	}
	public void setOrder_seller_id(int order_seller_id) {
		this.order_seller_id = order_seller_id;
	}
	public int getOrder_is_lock() {
		return order_is_lock;
	}
	public void setOrder_is_lock(int order_is_lock) {
		this.order_is_lock = order_is_lock;
	}
	
	public String getShop_logo() {
		return shop_logo;
	}
	public void setShop_logo(String shop_logo) {
		this.shop_logo = shop_logo;
	}


	
}
