/*
 * Holds a string value and an integer id as a plain serializable bean, with one getter and one
 * setter per field and no checks on either.
 */
package com.melterex.largefactory.subjectBean;

import java.io.Serializable;

public class ImgData implements Serializable{
	/**
	 * 序列化版本号
	 */
	private static final long serialVersionUID = 1L;
	private String sa_img_first_type_two;
	private int sa_id;
	public String getSa_img_first_type_two() {
		return sa_img_first_type_two;
	}
	public void setSa_img_first_type_two(String sa_img_first_type_two) {
		this.sa_img_first_type_two = sa_img_first_type_two;
	}
	public int getSa_id() {
		return sa_id;
	}
	public void setSa_id(int sa_id) {
		this.sa_id = sa_id;
	}
	/**
	 * Returns the class constant 1, which Java serialization compares when reading a stored
	 * instance back.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}
	
}
