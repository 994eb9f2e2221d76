/*
 * Wraps the level-1 list with the server code. data stays null if the reply carries no list, so
 * check both the code and null before iterating.
 */
package com.melterex.largefactory.fragment.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of the level-1 category call.
 */
public class CategoryOneData implements Serializable {
	private static final long serialVersionUID = 1L;
	private int code;
	private List<CategoryOne_Infos> data;

	public int getCode() {
		return code;
	}

	public List<CategoryOne_Infos> getData() {
		return data;
	}
}
