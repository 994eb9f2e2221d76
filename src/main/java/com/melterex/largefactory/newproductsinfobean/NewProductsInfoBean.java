/*
 * Serializable holder for a response with a message string and a NewInfoDataBean data part. It has
 * plain getters and setters and a toString that prints both fields.
 */
package com.melterex.largefactory.newproductsinfobean;

import java.io.Serializable;

public class NewProductsInfoBean implements Serializable {

	private String message;
	private  NewInfoDataBean data;
	public String getMessage() {
		return message;
	}
	public void setMessage(String message) {
		this.message = message;
	}
	public NewInfoDataBean getData() {
		return data;
	}
	public void setData(NewInfoDataBean data) {
		this.data = data;
	}
    private static final long serialVersionUID = 865324547741502735L;
	@Override
	public String toString() {
		return "NewProductsInfoBean [message=" + message + ", data=" + data
				+ "]";
	}
	
	
}
