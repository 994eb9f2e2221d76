/*
 * Serializable pair of strings, aname and aval, with accessors; the fixed serialVersionUID of 1
 * keeps older serialized copies readable after compatible field changes.
 */
package com.melterex.largefactory.bean;

import java.io.Serializable;

public class ProductParameters implements Serializable {

	private static final long serialVersionUID = 1L;

	private String aname;
	private String aval;

	public String getAname() {
		return aname;
	}

	public void setAname(String aname) {
		this.aname = aname;
	}

	public String getAval() {
		return aval;
	}

	public void setAval(String aval) {
		this.aval = aval;
	}

	public static long getSerialversionuid() {
		return serialVersionUID;
	}

}
