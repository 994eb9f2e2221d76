/*
 * Holds one banner picture's id, title and image address as read by Gson, whose field names must
 * match the JSON keys exactly.
 */
package com.melterex.largefactory.home.fragment.bean;

import java.io.Serializable;

public class Pictures  implements Serializable{
	/**
	 * Fixed so Java serialization does not derive a UID from the class shape.
	 */
	private static final long serialVersionUID = 1L;
	private int sa_id;
    private String sa_title;
    private String sa_img_banner;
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
	public String getSa_img_banner() {
		return sa_img_banner;
	}
	public void setSa_img_banner(String sa_img_banner) {
		this.sa_img_banner = sa_img_banner;
	}
	public static long getSerialversionuid() {
		return serialVersionUID;
	}
    
    
}
