/*
 * Holds a status message plus a list of per-entry data beans, with plain accessors and a toString
 * that embeds the list's own string form.
 */
package com.melterex.largefactory.expressstatus.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 快递JavaBean
 * 
 */
public class ExpressStatusBean implements Serializable {

	/**
	 * Fixed at 1 so Java serialization compares against this value instead of one computed from
	 * the class shape.
	 */
	private static final long serialVersionUID = 1L;
	private String message;
	private List<ExpressStatusDataBean> data;

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public List<ExpressStatusDataBean> getData() {
		return data;
	}

	public void setData(List<ExpressStatusDataBean> data) {
		this.data = data;
	}

	@Override
	public String toString() {
		return "ExpressStatusBean [message=" + message + ", data=" + data + "]";
	}

}
