/*
 * Wraps the level-2 list with the server code. data stays null when the reply has no list, so
 * check both before iterating.
 */
package com.melterex.largefactory.fragment.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of the level-2 category call.
 */
public class CategoryTwoDatas implements Serializable {
	private static final long serialVersionUID = 1L;
	private int code;
	private List<CategoryTwo_Infos> data;

	public int getCode() {
		return code;
	}

	public List<CategoryTwo_Infos> getData() {
		return data;
	}
}
