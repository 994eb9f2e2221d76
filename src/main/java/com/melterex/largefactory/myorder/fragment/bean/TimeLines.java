/*
 * Read-only station and time text for one trace step, both strings. The field names' capitals must
 * stay so they match the reply keys.
 */
package com.melterex.largefactory.myorder.fragment.bean;

import java.io.Serializable;

/**
 * One line of a logistics trace: where the parcel was and when (the tracking reply's capitalised keys).
 */
public class TimeLines implements Serializable {
	private static final long serialVersionUID = 1L;
	private String AcceptStation;
	private String AcceptTime;

	public String getAcceptStation() {
		return AcceptStation;
	}

	public String getAcceptTime() {
		return AcceptTime;
	}
}
