/*
 * Gson target for one promotion entry: id, title, image, goods count, and start and end times
 * stored as int, with a getter and setter for each.
 */
package com.melterex.largefactory.home.fragment.bean;

import java.io.Serializable;

public class PromotionListData  implements Serializable{

	private static final long serialVersionUID = 1L;
	private int sa_id;
    private int goods_count;
    private String sa_title;
    private String sa_img_first_type_one;
    private int sa_start_time;
	public int getSa_start_time() {
		return sa_start_time;
	}
	public void setSa_start_time(int sa_start_time) {
		this.sa_start_time = sa_start_time;
	}
	public int getSa_end_time() {
		return sa_end_time;
	}
	public void setSa_end_time(int sa_end_time) {
		this.sa_end_time = sa_end_time;
	}
	/**
	 * Declared after its getter and setter; Java allows this and Gson maps fields by name, so the
	 * position changes nothing.
	 */
	private int sa_end_time;
	public int getSa_id() {
		return sa_id;
	}
	public void setSa_id(int sa_id) {
		this.sa_id = sa_id;
	}
	public int getGoods_count() {
		return goods_count;
	}
	public void setGoods_count(int goods_count) {
		this.goods_count = goods_count;
	}
	public String getSa_title() {
		return sa_title;
	}
	public void setSa_title(String sa_title) {
		this.sa_title = sa_title;
	}
	public String getSa_img_first_type_one() {
		return sa_img_first_type_one;
	}
	public void setSa_img_first_type_one(String sa_img_first_type_one) {
		this.sa_img_first_type_one = sa_img_first_type_one;
	}
	public static long getSerialversionuid() {
		return serialVersionUID;
	}
	
    
}
