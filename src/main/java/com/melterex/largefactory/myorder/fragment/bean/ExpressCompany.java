/*
 * Read-only pair of courier id and name; a key the parsing skips leaves express_id at 0 and
 * express_name null.
 */
package com.melterex.largefactory.myorder.fragment.bean;

import java.io.Serializable;

/**
 * A courier company of the return waybill, as the server lists it (express_id, express_name).
 */
public class ExpressCompany implements Serializable {
	private static final long serialVersionUID = 1L;
	private int express_id;
	private String express_name;

	public int getExpress_id() {
		return express_id;
	}

	public String getExpress_name() {
		return express_name;
	}
}
