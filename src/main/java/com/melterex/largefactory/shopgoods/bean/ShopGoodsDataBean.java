/*
 * Serializable data holder for one goods entry: cover image address, name, numeric id, market
 * price, selling price and sold quantity. Each value sits in a private field and is read or
 * written through its own getter and setter, with no checks or derived values.
 */
package com.melterex.largefactory.shopgoods.bean;

import java.io.Serializable;

public class ShopGoodsDataBean implements Serializable{

	/**
	 * 购物车中的商品
	 */
	private static final long serialVersionUID = 1L;
	private String goods_Img;			//商品封面图地址
	private String goods_name;			//商品名称
	private long goods_id;			//商品ID
	private float goods_market_price;		//市场价格
	private float goods_price;			//商品价格
	private int goods_salenum;			//销售的数量
	public String getGoods_Img() {
		return goods_Img;
	}
	public void setGoods_Img(String goods_Img) {
		this.goods_Img = goods_Img;
	}
	public String getGoods_name() {
		return goods_name;
	}
	public void setGoods_name(String goods_name) {
		this.goods_name = goods_name;
	}
	/**
	 * The primitive long field is autoboxed to a Long on return, so callers get an object while
	 * the setter takes a primitive.
	 */
	public Long getGoods_Id() {
		return goods_id;
	}
	public void setGoods_Id(long goods_id) {
		this.goods_id = goods_id;
	}
	public float getGoods_market_price() {
		return goods_market_price;
	}
	public void setGoods_market_price(float goods_market_price) {
		this.goods_market_price = goods_market_price;
	}
	public float getGoods_price() {
		return goods_price;
	}
	public void setGoods_price(float goods_price) {
		this.goods_price = goods_price;
	}
	public int getGoods_salenum() {
		return goods_salenum;
	}
	public void setGoods_salenum(int goods_salenum) {
		this.goods_salenum = goods_salenum;
	}
	public static long getSerialversionuid() {
		return serialVersionUID;
	}
	
}
