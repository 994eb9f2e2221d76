/*
 * Read-only record of one refund application with only getters, so each field holds what parsing
 * of the details reply set, or its Java default (0, 0f or null) when the key was absent.
 */
package com.melterex.largefactory.myorder.fragment.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One refund application with its order goods, amounts, reasons, waybill and the times of each step; ogr_refund_apply_img is a comma list of image paths.
 */
public class RefusedDetails implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * Order and refund numbers are long, so values beyond the int range still fit.
	 */
	private long ogr_order_id;
	private long ogr_refund_no;
	/**
	 * State, type, counts, results and the express id are raw int codes passed through unchecked.
	 */
	private int ogr_state;
	private int ogr_refund_type;
	/**
	 * Every *_time field is an int, so a time must fit in 32 bits, and an absent one reads 0.
	 */
	private int ogr_explain_submit_time;
	private int ogr_refund_count;
	private int ogr_express_id;
	private int ogr_explain_deal_result;
	private int ogr_explain_deal_time;
	private int ogr_refund_deal_result;
	private int ogr_refund_deal_time;
	private int ogr_refund_pay_time;
	private int ogr_refund_apply_time;
	private int shop_id;
	/**
	 * Two float amounts: the refund asked for and the refund actually made, each 0f when absent.
	 */
	private float ogr_refund_amount_apply;
	private float ogr_refund_amount_actual;
	/**
	 * Reason texts, reject notes, remind info, waybill number and seller name are strings, and any
	 * of them is null when absent.
	 */
	private String ogr_explain_reason;
	private String ogr_refund_reason_content;
	private String ogr_reason;
	private String ogr_express_name;
	private String ogr_explain_reject_reason;
	private String ogr_reject_reason;
	private String ogr_refund_remind_info;
	private String ogr_invoice_no;
	private String ogr_seller_name;
	/**
	 * Returned as one unsplit string; callers split it on commas themselves.
	 */
	private String ogr_refund_apply_img;
	/**
	 * Goods of the order as OrderGoods; null when absent, so check before iterating.
	 */
	private List<OrderGoods> order_goods;

	public long getOgr_order_id() {
		return ogr_order_id;
	}

	public long getOgr_refund_no() {
		return ogr_refund_no;
	}

	public int getOgr_state() {
		return ogr_state;
	}

	public int getOgr_refund_type() {
		return ogr_refund_type;
	}

	public int getOgr_explain_submit_time() {
		return ogr_explain_submit_time;
	}

	public int getOgr_refund_count() {
		return ogr_refund_count;
	}

	public int getOgr_express_id() {
		return ogr_express_id;
	}

	public int getOgr_explain_deal_result() {
		return ogr_explain_deal_result;
	}

	public int getOgr_explain_deal_time() {
		return ogr_explain_deal_time;
	}

	public int getOgr_refund_deal_result() {
		return ogr_refund_deal_result;
	}

	public int getOgr_refund_deal_time() {
		return ogr_refund_deal_time;
	}

	public int getOgr_refund_pay_time() {
		return ogr_refund_pay_time;
	}

	public int getOgr_refund_apply_time() {
		return ogr_refund_apply_time;
	}

	public int getShop_id() {
		return shop_id;
	}

	public float getOgr_refund_amount_apply() {
		return ogr_refund_amount_apply;
	}

	public float getOgr_refund_amount_actual() {
		return ogr_refund_amount_actual;
	}

	public String getOgr_explain_reason() {
		return ogr_explain_reason;
	}

	public String getOgr_refund_reason_content() {
		return ogr_refund_reason_content;
	}

	public String getOgr_reason() {
		return ogr_reason;
	}

	public String getOgr_express_name() {
		return ogr_express_name;
	}

	public String getOgr_explain_reject_reason() {
		return ogr_explain_reject_reason;
	}

	public String getOgr_reject_reason() {
		return ogr_reject_reason;
	}

	public String getOgr_refund_remind_info() {
		return ogr_refund_remind_info;
	}

	public String getOgr_invoice_no() {
		return ogr_invoice_no;
	}

	public String getOgr_seller_name() {
		return ogr_seller_name;
	}

	public String getOgr_refund_apply_img() {
		return ogr_refund_apply_img;
	}

	public List<OrderGoods> getOrder_goods() {
		return order_goods;
	}
}
