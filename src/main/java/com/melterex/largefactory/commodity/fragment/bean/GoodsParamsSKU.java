/*
 * One variant row from the sku list of GoodsDetails, with its own price, sales count, stock, code
 * and small image; Gson fills each field from the key of the same name.
 */
package com.melterex.largefactory.commodity.fragment.bean;

import java.io.Serializable;

public class GoodsParamsSKU implements Serializable {
	
	
	private static final long serialVersionUID = 1L;

	/**
	 * The spec value list is kept as one String exactly as sent; nothing here splits it into value
	 * ids.
	 */
	private String pro_spec_valuelist;
	
	/**
	 * Price as a float, unlike the String sg_goods_price on the product.
	 */
	private float pro_price;
	
	private int pro_salenum ;
	
	private int pro_stock;
	
	private String pro_sn;
	
	private String pro_img_small;
	
	public String getPro_spec_valuelist() {
		return pro_spec_valuelist;
	}
	public void setPro_spec_valuelist(String pro_spec_valuelist) {
		this.pro_spec_valuelist = pro_spec_valuelist;
	}
	public float getPro_price() {
		return pro_price;
	}
	public void setPro_price(float pro_price) {
		this.pro_price = pro_price;
	}
	public int getPro_salenum() {
		return pro_salenum;
	}
	public void setPro_salenum(int pro_salenum) {
		this.pro_salenum = pro_salenum;
	}
	public int getPro_stock() {
		return pro_stock;
	}
	public void setPro_stock(int pro_stock) {
		this.pro_stock = pro_stock;
	}
	public String getPro_sn() {
		return pro_sn;
	}
	public void setPro_sn(String pro_sn) {
		this.pro_sn = pro_sn;
	}
	public String getPro_img_small() {
		return pro_img_small;
	}
	public void setPro_img_small(String pro_img_small) {
		this.pro_img_small = pro_img_small;
	}
	public static long getSerialversionuid() {
		return serialVersionUID;
	}
	

}
