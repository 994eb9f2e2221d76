/*
 * Gson target for one brand block: an id, a title, an image, a type and the goods listed under it.
 * Gson fills these private fields by name, so renaming a field changes which JSON key it reads.
 */
package com.melterex.largefactory.home.fragment.bean;

import java.io.Serializable;
import java.util.List;

public class BrandListData  implements Serializable{

	private static final long serialVersionUID = 1L;
	private int sa_id;
    private String sa_title;
    private String sa_img_first_type_two;
    private int sa_type;
    /**
     * Stays null when the JSON has no goods key.
     */
    private List<BrandData> goods;
	public List<BrandData> getGoods() {
		return goods;
	}
	public void setGoods(List<BrandData> goods) {
		this.goods = goods;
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
	public String getSa_img_first_type_two() {
		return sa_img_first_type_two;
	}
	public void setSa_img_first_type_two(String sa_img_first_type_two) {
		this.sa_img_first_type_two = sa_img_first_type_two;
	}
	public int getSa_type() {
		return sa_type;
	}
	public void setSa_type(int sa_type) {
		this.sa_type = sa_type;
	}
	public static long getSerialversionuid() {
		return serialVersionUID;
	}
    
    
}
