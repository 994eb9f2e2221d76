/*
 * Serializable reply with an int code and a list of Freight. The list stays null if it is never
 * filled.
 */
package com.melterex.largefactory.confirmorderbean;

import java.io.Serializable;
import java.util.List;

/**
 * 各商家运费的返回
 */
public class FreightData implements Serializable {

	private static final long serialVersionUID = 1L;

	private int code;
	private List<Freight> data;

	public int getCode() {
		return code;
	}

	public List<Freight> getData() {
		return data;
	}

}
