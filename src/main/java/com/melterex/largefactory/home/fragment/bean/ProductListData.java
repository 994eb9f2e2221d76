/*
 * One product section from a page of results: its id, title, a goods count and the ProductsGoods
 * in it. goods_count is read from JSON on its own, so it can differ from the size of goods, which
 * stays null when absent.
 */
package com.melterex.largefactory.home.fragment.bean;

import java.io.Serializable;
import java.util.List;

public class ProductListData  implements Serializable{

	private static final long serialVersionUID = 1L;
	private int goods_count;
	private int sa_id;
	private String sa_title;
	private List<ProductsGoods> goods;
	public int getGoods_count() {
		return goods_count;
	}
	public void setGoods_count(int goods_count) {
		this.goods_count = goods_count;
	}
	public int getSa_id() {
		return sa_id;
	}
	public void setSa_id(int sa_id) {
		this.sa_id = sa_id;
	}
	public String getSa_title() {
		return sa_title;
	}
	public void setSa_title(String sa_title) {
		this.sa_title = sa_title;
	}
	public List<ProductsGoods> getGoods() {
		return goods;
	}
	public void setGoods(List<ProductsGoods> goods) {
		this.goods = goods;
	}
	public static long getSerialversionuid() {
		return serialVersionUID;
	}
	
}
