/*
 * One entry of CategoryTwoDatas' list. The snake_case fields mirror the reply's keys and have no
 * setters, so deserialization is the only way they get values.
 */
package com.melterex.largefactory.fragment.bean;

import java.io.Serializable;

/**
 * A level-2 category with its picture.
 */
public class CategoryTwo_Infos implements Serializable {
	private static final long serialVersionUID = 1L;
	private int cat_id;
	private String cat_img_thumb;
	private String cat_app_abbreviation;

	public int getCat_id() {
		return cat_id;
	}

	public String getCat_img_thumb() {
		return cat_img_thumb;
	}

	public String getCat_app_abbreviation() {
		return cat_app_abbreviation;
	}
}
