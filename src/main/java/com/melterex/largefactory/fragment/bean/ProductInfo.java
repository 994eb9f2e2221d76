/*
 * A mutable cart line built from server values. price and count can be updated in place, and the
 * two selection fields are kept in step whenever isClick is written.
 */
package com.melterex.largefactory.fragment.bean;

import java.io.Serializable;

/**
 * 购物车的一行: isOverdue 0 = invalid goods, isClick 1 = selected on the server
 */
public class ProductInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * The primitive id is boxed into Long, so getId is never null for lines built by the
	 * constructor.
	 */
	private Long id;
	private String name;
	private String imageUrl;
	private float price;
	private int count;
	private String color;
	private String size;
	private String proSn;
	private int isOverdue;
	private int isClick;
	private boolean choosed;
	private int goods_price_type;
	private int goods_startnum;
	private float goods_vip_price;

	public ProductInfo(long id, String name, String imageUrl, float price, int count, String color, String size,
			String proSn, int isOverdue, int isClick, int goods_price_type, int goods_startnum, float goods_vip_price) {
		this.id = id;
		this.name = name;
		this.imageUrl = imageUrl;
		this.price = price;
		this.count = count;
		this.color = color;
		this.size = size;
		this.proSn = proSn;
		this.isOverdue = isOverdue;
		this.isClick = isClick;
		// choosed is derived from isClick at construction: isClick 1 gives true, while 0 or any
		// other value gives false.
		this.choosed = isClick == 1;
		this.goods_price_type = goods_price_type;
		this.goods_startnum = goods_startnum;
		this.goods_vip_price = goods_vip_price;
	}

	public Long getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public float getPrice() {
		return price;
	}

	public void setPrice(float price) {
		this.price = price;
	}

	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public String getColor() {
		return color;
	}

	public String getSize() {
		return size;
	}

	public String getProSn() {
		return proSn;
	}

	public int getIsOverdue() {
		return isOverdue;
	}

	public void setIsOverdue(int isOverdue) {
		this.isOverdue = isOverdue;
	}

	public int getIsClick() {
		return isClick;
	}

	public void setIsClick(int isClick) {
		this.isClick = isClick;
		// Writing isClick also resets choosed. For example, setIsClick(0) after setChoosed(true)
		// leaves choosed false.
		this.choosed = isClick == 1;
	}

	public boolean isChoosed() {
		return choosed;
	}

	/**
	 * Changes only choosed. isClick keeps its old value, so after setChoosed(false) on a line
	 * built with isClick 1, getIsClick still returns 1 until setIsClick is called.
	 */
	public void setChoosed(boolean choosed) {
		this.choosed = choosed;
	}

	public int getGoods_price_type() {
		return goods_price_type;
	}

	public int getGoods_startnum() {
		return goods_startnum;
	}

	public float getGoods_vip_price() {
		return goods_vip_price;
	}

}
