/*
 * Serializable wrapper around one spec value string, read with getSpec_value.
 */
package com.melterex.largefactory.confirmorderbean;

import java.io.Serializable;

/**
 * 商品规格值 (colour, then size)
 */
public class GoodsSpecValue implements Serializable {

	private static final long serialVersionUID = 1L;

	private String spec_value;

	public String getSpec_value() {
		return spec_value;
	}

}
