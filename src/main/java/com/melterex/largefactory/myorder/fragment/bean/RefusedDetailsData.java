/*
 * Wraps the details reply: getCode gives the status, and getData gives the RefusedDetails, which
 * is null if no data object was filled.
 */
package com.melterex.largefactory.myorder.fragment.bean;

import java.io.Serializable;

/**
 * Reply of the refund details call: code and the application.
 */
public class RefusedDetailsData implements Serializable {
	private static final long serialVersionUID = 1L;
	private int code;
	private RefusedDetails data;

	public int getCode() {
		return code;
	}

	public RefusedDetails getData() {
		return data;
	}
}
