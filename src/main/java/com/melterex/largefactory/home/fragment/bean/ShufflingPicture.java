/*
 * Carries the banner reply's status code and its list of Pictures. There are no setters, so both
 * keep whatever the reply's parsing left, null included.
 */
package com.melterex.largefactory.home.fragment.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of the banner call.
 */
public class ShufflingPicture implements Serializable {
	private static final long serialVersionUID = 1L;
	private int code;
	private List<Pictures> data;

	public int getCode() {
		return code;
	}

	public List<Pictures> getData() {
		return data;
	}
}
