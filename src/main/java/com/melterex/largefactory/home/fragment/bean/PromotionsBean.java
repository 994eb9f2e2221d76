/*
 * Holds the promotion list reply after parsing: a status code and a list of PromotionListData,
 * exposed through getters only.
 */
package com.melterex.largefactory.home.fragment.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of the promotion list call.
 */
public class PromotionsBean implements Serializable {
	private static final long serialVersionUID = 1L;
	private int code;
	private List<PromotionListData> data;

	public int getCode() {
		return code;
	}

	public List<PromotionListData> getData() {
		return data;
	}
}
