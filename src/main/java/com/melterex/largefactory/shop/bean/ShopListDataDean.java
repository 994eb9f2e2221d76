/*
 * Serializable data for one shop entry: fan count, goods count, a shopTrick string, a list of
 * ShopListShopCatDean categories and a follow flag. Accessors store and return values unchanged,
 * with no checks.
 */
package com.melterex.largefactory.shop.bean;

import java.io.Serializable;

@SuppressWarnings("all")
/**
 * 列表界面data 数据部分
 */
public class ShopListDataDean implements Serializable{


	private static final long serialVersionUID = 1L;
	
	private int shopFans;
	private int shopGoodsNum;
	private String shopTrick;
	/**
	 * getShopCat hands back this same list, so edits by the caller change this object.
	 */
	private java.util.List<ShopListShopCatDean> shopCat;
	
	/**
	 * Kept as an int, not a boolean; no meaning for particular values is defined here.
	 */
	private int isFollow; //是否已关注

	public String getShopTrick() {
		return shopTrick;
	}

	public void setShopTrick(String shopTrick) {
		this.shopTrick = shopTrick;
	}
	/**
	 * 获取粉丝数
	 * @return
	 */
	public int getShopFans() {
		return shopFans;
	}
	
	/**
	 * 设置粉丝数
	 * @param shopFans
	 */
	public void setShopFans(int shopFans) {
		this.shopFans = shopFans;
	}
	/**
	 * 获取商品数量
	 * @return
	 */
	public int getShopGoodsNum() {
		return shopGoodsNum;
	}
	/**
	 * 设置商品数量
	 * @param shopGoodsNum
	 */
	
	public void setShopGoodsNum(int shopGoodsNum) {
		this.shopGoodsNum = shopGoodsNum;
	}
	
	/**
	 * 获取店铺分类
	 * @return
	 */
	public java.util.List<ShopListShopCatDean> getShopCat() {
		return shopCat;
	}

	/**
	 * 设置店铺分类
	 * @param shopCat
	 */
	public void setShopCat(java.util.List<ShopListShopCatDean> shopCat) {
		this.shopCat = shopCat;
	}

	/**
	 * 是否关注
	 * @return
	 */
	public int getIsFollow() {
		return isFollow;
	}

	/**
	 * 设置关注
	 * @param isFollow
	 */
	public void setIsFollow(int isFollow) {
		this.isFollow = isFollow;
	}
	
	

	

}
