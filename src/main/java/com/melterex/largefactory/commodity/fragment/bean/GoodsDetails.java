/*
 * Holds one product's details as parsed by Gson from the data part of the detail reply. Each field
 * is filled from the JSON key of the same name, so renaming a field changes which key it reads.
 * Numeric and boolean fields fall back to 0, 0.0 or false when their key is absent. Strings, the
 * image array and the four lists stay null in that case. The presenter hands this object to the
 * view with state 50.
 */
package com.melterex.largefactory.commodity.fragment.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 商品详情类
 *
 */
public class GoodsDetails implements Serializable {

	private static final long serialVersionUID = 1L;
	
	/**
	 * Product id as a long, matching the long goods_id taken by every request in the presenter.
	 */
	private long sg_goods_id;
	/**
	 * vip价
	 */
	private float sg_goods_vip_deduct;
	/**
	 * 店铺名字
	 */
	private String sg_goods_shop_name;
	/**
	 * 商品最低起订量
	 */
	private int sg_goods_startnum;
	/**
	 * 商品图片
	 */
	private String sg_goods_img;
	/**
	 * 商品多图
	 */
	private String[] sg_goods_img_more;
	/**
	 * 收藏数量
	 */
	private int sg_goods_follow_num;
	/**
	 * 商品市场价
	 */
	private float sg_goods_market_price;
	/**
	 * 当前商品价格
	 */
	private String sg_goods_price;
	/**
	 * 商品销售量
	 */
	private int sg_goods_salenum;
	/**
	 * 商品库存
	 */
	private int sg_goods_stock;
	/**
	 * 店铺id
	 */
	private int sg_goods_shop_id;
	/**
	 * 商品名字
	 */
	private String sg_goods_name;
	
	/**
	 * 商品描述
	 */
	private String goods_desc;
	
	/**
	 * 用户ID
	 */
	private int sg_shop_user_id;
	
	/**
	 * sku
	 */
	private String sg_goods_sn;
	
	/**
	 * 货号
	 */
	private String sg_goodsIsn;
	
	/**
	 * 商品重量
	 */
	private int sg_goods_weight;
	/**
	 * 品牌id
	 */
	private int sg_goods_brand_id;
	/**
	 * 品牌名字
	 */
	private String sg_goods_brand_name;
	/**
	 * 商品价格类型
	 */
	private int sg_goods_price_type;
	/**
	 * 运费类型
	 */
	private boolean sg_goods_transfee_type;
	/**
	 * 店铺的logo
	 */
	private String shop_logo;
	/**
	 * 是否收藏
	 */
	private boolean is_follow;

	/**
	 * Colour options, one GoodsParamsColor per entry; null rather than empty when the reply has no
	 * color key.
	 */
	private List<GoodsParamsColor> color;

	/**
	 * Size options in the same id-and-name shape as the colours.
	 */
	private List<GoodsParamsSize> size;

	/**
	 * Per-variant rows, each with its own price, stock, sales count and code; see GoodsParamsSKU.
	 */
	private List<GoodsParamsSKU> sku;

	/**
	 * Element type GoodsAttr; the list is filled from the attr_value key.
	 */
	private List<GoodsAttr> attr_value;
	
	/**
	 * Declared as Object, so Gson stores whatever JSON value it finds: a number arrives as Double,
	 * text as String, and an object or array as a Gson map or list. Callers must check the type
	 * before casting.
	 */
	private Object goods_price;

	public float getSg_goods_vip_deduct() {
		return sg_goods_vip_deduct;
	}

	public void setSg_goods_vip_deduct(float sg_goods_vip_deduct) {
		this.sg_goods_vip_deduct = sg_goods_vip_deduct;
	}

	public int getSg_goods_startnum() {
		return sg_goods_startnum;
	}

	public void setSg_goods_startnum(int sg_goods_startnum) {
		this.sg_goods_startnum = sg_goods_startnum;
	}

	/**
	 * Callers get the raw parsed value; see the field for the types it can take.
	 */
	public Object getGoods_price() {
		return goods_price;
	}

	public void setGoods_price(Object goods_price) {
		this.goods_price = goods_price;
	}

	/**
	 * May return null when the reply lacked attr_value, so iterate only after a null check.
	 */
	public List<GoodsAttr> getAttr_value() {
		return attr_value;
	}

	public void setAttr_value(List<GoodsAttr> attr_value) {
		this.attr_value = attr_value;
	}

	public boolean isSg_goods_transfee_type() {
		return sg_goods_transfee_type;
	}

	public void setSg_goods_transfee_type(boolean sg_goods_transfee_type) {
		this.sg_goods_transfee_type = sg_goods_transfee_type;
	}

	public long getSg_goods_id() {
		return sg_goods_id;
	}

	public void setSg_goods_id(long sg_goods_id) {
		this.sg_goods_id = sg_goods_id;
	}

	public String getSg_goods_img() {
		return sg_goods_img;
	}

	public void setSg_goods_img(String sg_goods_img) {
		this.sg_goods_img = sg_goods_img;
	}

	/**
	 * Returns the stored array itself, so changes the caller makes to its elements are seen by
	 * this object.
	 */
	public String[] getSg_goods_img_more() {
		return sg_goods_img_more;
	}

	public void setSg_goods_img_more(String[] sg_goods_img_more) {
		this.sg_goods_img_more = sg_goods_img_more;
	}

	public int getSg_goods_follow_num() {
		return sg_goods_follow_num;
	}

	public void setSg_goods_follow_num(int sg_goods_follow_num) {
		this.sg_goods_follow_num = sg_goods_follow_num;
	}

	public String getSg_goods_shop_name() {
		return sg_goods_shop_name;
	}

	public void setSg_goods_shop_name(String sg_goods_shop_name) {
		this.sg_goods_shop_name = sg_goods_shop_name;
	}

	public float getSg_goods_market_price() {
		return sg_goods_market_price;
	}

	public void setSg_goods_market_price(float sg_goods_market_price) {
		this.sg_goods_market_price = sg_goods_market_price;
	}

	/**
	 * The current price is a String here, unlike the float market price and VIP value, so any
	 * arithmetic on it needs a parse first.
	 */
	public String getSg_goods_price() {
		return sg_goods_price;
	}

	public void setSg_goods_price(String sg_goods_price) {
		this.sg_goods_price = sg_goods_price;
	}

	public int getSg_goods_salenum() {
		return sg_goods_salenum;
	}

	public void setSg_goods_salenum(int sg_goods_salenum) {
		this.sg_goods_salenum = sg_goods_salenum;
	}

	/**
	 * Stock of the product as a whole; each GoodsParamsSKU also carries its own pro_stock.
	 */
	public int getSg_goods_stock() {
		return sg_goods_stock;
	}

	public void setSg_goods_stock(int sg_goods_stock) {
		this.sg_goods_stock = sg_goods_stock;
	}

	public int getSg_goods_shop_id() {
		return sg_goods_shop_id;
	}

	public void setSg_goods_shop_id(int sg_goods_shop_id) {
		this.sg_goods_shop_id = sg_goods_shop_id;
	}

	public String getSg_goods_name() {
		return sg_goods_name;
	}

	public void setSg_goods_name(String sg_goods_name) {
		this.sg_goods_name = sg_goods_name;
	}

	public String getGoods_desc() {
		return goods_desc;
	}

	public void setGoods_desc(String goods_desc) {
		this.goods_desc = goods_desc;
	}

	public int getSg_shop_user_id() {
		return sg_shop_user_id;
	}

	/**
	 * The parameter is named sg_shopper_id but sets sg_shop_user_id, the field Gson reads from the
	 * sg_shop_user_id key.
	 */
	public void setSg_shop_user_id(int sg_shopper_id) {
		this.sg_shop_user_id = sg_shopper_id;
	}

	public String getSg_goods_sn() {
		return sg_goods_sn;
	}

	public void setSg_goods_sn(String sg_goods_sn) {
		this.sg_goods_sn = sg_goods_sn;
	}

	public String getSg_goodsIsn() {
		return sg_goodsIsn;
	}

	public void setSg_goodsIsn(String sg_goodsIsn) {
		this.sg_goodsIsn = sg_goodsIsn;
	}

	public int getSg_goods_weight() {
		return sg_goods_weight;
	}

	public void setSg_goods_weight(int sg_goods_weight) {
		this.sg_goods_weight = sg_goods_weight;
	}

	public int getSg_goods_brand_id() {
		return sg_goods_brand_id;
	}

	public void setSg_goods_brand_id(int sg_goods_brand_id) {
		this.sg_goods_brand_id = sg_goods_brand_id;
	}

	public String getSg_goods_brand_name() {
		return sg_goods_brand_name;
	}

	public void setSg_goods_brand_name(String sg_goods_brand_name) {
		this.sg_goods_brand_name = sg_goods_brand_name;
	}

	public int getSg_goods_price_type() {
		return sg_goods_price_type;
	}

	public void setSg_goods_price_type(int sg_goods_price_type) {
		this.sg_goods_price_type = sg_goods_price_type;
	}

	public String getShop_logo() {
		return shop_logo;
	}

	public void setShop_logo(String shop_logo) {
		this.shop_logo = shop_logo;
	}

	public boolean isIs_follow() {
		return is_follow;
	}

	public void setIs_follow(boolean is_follow) {
		this.is_follow = is_follow;
	}

	public List<GoodsParamsColor> getColor() {
		return color;
	}

	public void setColor(List<GoodsParamsColor> color) {
		this.color = color;
	}

	public List<GoodsParamsSize> getSize() {
		return size;
	}

	public void setSize(List<GoodsParamsSize> size) {
		this.size = size;
	}

	public List<GoodsParamsSKU> getSku() {
		return sku;
	}

	public void setSku(List<GoodsParamsSKU> sku) {
		this.sku = sku;
	}

	/**
	 * Returns the fixed serialVersionUID of 1 for this class.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}
}
