/*
 * Pairs the status code with the brand list. data stays null when the reply has none, so check it
 * before use.
 */
package com.melterex.largefactory.home.fragment.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of the brand list call.
 */
public class BrandBean implements Serializable {
	private static final long serialVersionUID = 1L;
	private int code;
	private List<BrandListData> data;

	public int getCode() {
		return code;
	}

	public List<BrandListData> getData() {
		return data;
	}
}
