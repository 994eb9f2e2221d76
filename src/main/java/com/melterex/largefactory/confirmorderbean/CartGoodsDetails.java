/*
 * Serializable bean for one shop's group in the cart: the shop's id, name, logo and user id, its
 * goods count and money total, and its CartDeatils lines. The count and total are plain stored
 * fields set from outside, not derived from the goods list, so nothing here keeps them in step
 * with that list.
 */
package com.melterex.largefactory.confirmorderbean;

import java.io.Serializable;
import java.util.List;

/**
 * 无数个商品集合信息
 * 
 *
 */
public class CartGoodsDetails implements Serializable {

	private static final long serialVersionUID = 1L;

	private int shop_id;// 门店ID

	private String shop_name;// 门店名称

	private String shop_logo;// 门店图片

	private int shop_user_id;// 门店用户id

	private int shop_total_goods;// 商品数量

	/**
	 * A float total; for example, two lines at 9.9 each held as floats may not add up to exactly
	 * 19.8.
	 */
	private float shop_total_money;// 商品金额

	/**
	 * Null until setGoods is called. An empty list means a shop with no lines.
	 */
	private List<CartDeatils> goods;// 所有商品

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

	public int getShop_user_id() {
		return shop_user_id;
	}

	public void setShop_user_id(int shop_user_id) {
		this.shop_user_id = shop_user_id;
	}

	public int getShop_total_goods() {
		return shop_total_goods;
	}

	public void setShop_total_goods(int shop_total_goods) {
		this.shop_total_goods = shop_total_goods;
	}

	public float getShop_total_money() {
		return shop_total_money;
	}

	public void setShop_total_money(float shop_total_money) {
		this.shop_total_money = shop_total_money;
	}

	public List<CartDeatils> getGoods() {
		return goods;
	}

	/**
	 * Keeps the caller's list reference without copying it, so later edits to that list show up
	 * here.
	 */
	public void setGoods(List<CartDeatils> goods) {
		this.goods = goods;
	}

	public static long getSerialversionuid() {
		return serialVersionUID;
	}

}
