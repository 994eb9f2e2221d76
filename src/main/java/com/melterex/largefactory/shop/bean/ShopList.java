package com.melterex.largefactory.shop.bean;

import java.io.Serializable;

/**
 * 列表内的内容
 */
@SuppressWarnings("all")
public class ShopList implements Serializable {

	
	/**
	 * Keep at 1 unless the serialized form changes incompatibly.
	 */
	private static final long serialVersionUID = 1L;
	
	private int shop_id;
	
	private String shop_name;
	
	private String shop_logo;
	
	private String shop_banner_app;
	
	private int shop_rank;
	
	private int shop_type;
	
	/**
	 * Total sales held in an int, so values above Integer.MAX_VALUE cannot be stored.
	 */
	private int shop_sale_total; //总销售额
	
	private int shop_goods_up_count; //正在销售的商品数
	
	private int shop_follow_num; //推荐粉丝人数
	
	/**
	 * A boolean here, whereas ShopListDataDean stores the follow state as an int.
	 */
	private boolean is_follow;// 是否已经关注
	
	/**
	 * Kept separate from shop_goods_up_count and from the size of shop_goods. Nothing here keeps
	 * these three in agreement.
	 */
	private int shop_goods_amount;
	
	

	/**
	 * The goods shown for the shop. It may be null if it was never set.
	 */
	private java.util.List<ShopGoods> shop_goods;
	
	

	/**
	 * 获取总销售额
	 * @return
	 */
	public int getShop_sale_total() {
		return shop_sale_total;
	}

	/**
	 * 设置总销售额
	 * @param shop_sale_total
	 */
	public void setShop_sale_total(int shop_sale_total) {
		this.shop_sale_total = shop_sale_total;
	}

	/**
	 * 获取正在销售中的商品数
	 * @return
	 */
	public int getShop_goods_up_count() {
		return shop_goods_up_count;
	}

	/**
	 * 设置正在销售中的商品数
	 * @param shop_goods_up_count
	 */
	public void setShop_goods_up_count(int shop_goods_up_count) {
		this.shop_goods_up_count = shop_goods_up_count;
	}

	/**
	 * 获取商品信息
	 * @return
	 */
	public java.util.List<ShopGoods> getShop_goods() {
		return shop_goods;
	}

	/**
	 * 设置商品信息
	 * @param shop_goods
	 */
	public void setShop_goods(java.util.List<ShopGoods> shop_goods) {
		this.shop_goods = shop_goods;
	}

	/**
	 * 获取店铺id
	 * @return
	 */
	public int getShop_id() {
		return shop_id;
	}

	/**
	 * 设置店铺id
	 * @param shop_id
	 */
	public void setShop_id(int shop_id) {
		this.shop_id = shop_id;
	}

	/**
	 * 获取店铺广告图
	 * @return
	 */
	public String getShop_banner_app() {
		return shop_banner_app;
	}

	/**
	 * 设置店铺广告图
	 * @param shop_banner_app
	 */
	public void setShop_banner_app(String shop_banner_app) {
		this.shop_banner_app = shop_banner_app;
	}

	/**
	 * 获取关注数
	 * @return
	 */
	public int getShop_follow_num() {
		return shop_follow_num;
	}

	/**
	 * 设置关注数
	 * @param shop_follow_num
	 */
	public void setShop_follow_num(int shop_follow_num) {
		this.shop_follow_num = shop_follow_num;
	}
	
	/**
	 * 是否关注
	 * @return
	 */
	public boolean isIs_follow() {
		return is_follow;
	}

	/**
	 * 设置是否关注
	 * @param is_follow
	 */
	public void setIs_follow(boolean is_follow) {
		this.is_follow = is_follow;
	}

	/**
	 * 获取商品数量
	 * @return
	 */
	public int getShop_goods_amount() {
		return shop_goods_amount;
	}

	/**
	 * 设置商品数量
	 * @param shop_goods_amount
	 */
	public void setShop_goods_amount(int shop_goods_amount) {
		this.shop_goods_amount = shop_goods_amount;
	}
	
	/**
	 * 获取名称
	 * @return
	 */
	public String getShop_name() {
		return shop_name;
	}

	/**
	 * 设置名称
	 * @param shop_name
	 */
	public void setShop_name(String shop_name) {
		this.shop_name = shop_name;
	}

	/**
	 * 获取店铺图片
	 * @return
	 */
	public String getShop_logo() {
		return shop_logo;
	}

	/**
	 * 设置店铺图片
	 * @param shop_logo
	 */
	public void setShop_logo(String shop_logo) {
		this.shop_logo = shop_logo;
	}

	/**
	 * 获取评价
	 * @return
	 */
	public int getShop_rank() {
		return shop_rank;
	}

	/**
	 * 设置评价
	 * @param shop_rank
	 */
	public void setShop_rank(int shop_rank) {
		this.shop_rank = shop_rank;
	}

	/**
	 * 获取店铺类型
	 * @return
	 */
	public int getShop_type() {
		return shop_type;
	}

	/**
	 * 设置店铺类型
	 * @param shop_type
	 */
	public void setShop_type(int shop_type) {
		this.shop_type = shop_type;
	}

	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	

	

}
