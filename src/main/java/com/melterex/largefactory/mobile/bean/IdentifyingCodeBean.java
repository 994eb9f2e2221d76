/*
 * Serializable holder of a message string and an IdentifyingCodeDataBean payload.
 */
package com.melterex.largefactory.mobile.bean;

import java.io.Serializable;

public class IdentifyingCodeBean implements Serializable {
	private static final long serialVersionUID = 1L;
	
	private String message;
	private IdentifyingCodeDataBean data;
	public String getMessage() {
		return message;
	}
	public void setMessage(String message) {
		this.message = message;
	}
	public IdentifyingCodeDataBean getData() {
		return data;
	}
	public void setData(IdentifyingCodeDataBean data) {
		this.data = data;
	}
	/**
	 * Builds the text from data's own toString, and writes "null" for any field that is unset.
	 */
	@Override
	public String toString() {
		return "IdentifyingCodeBean [message=" + message + ", data=" + data
				+ "]";
	}

	
	

}
