/*
 * Serializable record of one goods item: a long id, an int shop id, and a price and image kept as
 * text. Each value is stored and returned unchanged.
 */
package com.melterex.largefactory.shop.bean;

import java.io.Serializable;

@SuppressWarnings("all")
public class ShopGoods implements Serializable {

	
	private static final long serialVersionUID = 1L;
	
	/**
	 * The goods id is a long while the shop id is an int, so their ranges differ.
	 */
	private long sg_goods_id;
	
	private int sg_goods_shop_id;
	
	/**
	 * Kept as a String, so a caller must parse it before any arithmetic.
	 */
	private String sg_goods_price;
	
	private String sg_goods_img;

	/**
	 * 获取商品id
	 * @return
	 */
	public long getSg_goods_id() {
		return sg_goods_id;
	}

	/**
	 * 设置商品id
	 * @param sg_goods_id
	 */
	public void setSg_goods_id(long sg_goods_id) {
		this.sg_goods_id = sg_goods_id;
	}

	/**
	 * 获取店铺id
	 * @return
	 */
	public int getSg_goods_shop_id() {
		return sg_goods_shop_id;
	}

	/**
	 * 设置店铺id
	 * @param sg_goods_shop_id
	 */
	public void setSg_goods_shop_id(int sg_goods_shop_id) {
		this.sg_goods_shop_id = sg_goods_shop_id;
	}

	/**
	 * 获取商品价格
	 * @return
	 */
	public String getSg_goods_price() {
		return sg_goods_price;
	}

	/**
	 * 设置商品的价格
	 * @param sg_goods_price
	 */
	public void setSg_goods_price(String sg_goods_price) {
		this.sg_goods_price = sg_goods_price;
	}

	/**
	 * 获取商品图片
	 * @return
	 */
	public String getSg_goods_img() {
		return sg_goods_img;
	}

	/**
	 * 设置商品图片
	 * @param sg_goods_img
	 */
	public void setSg_goods_img(String sg_goods_img) {
		this.sg_goods_img = sg_goods_img;
	}

	public static long getSerialversionuid() {
		return serialVersionUID;
	}




	
	

}
