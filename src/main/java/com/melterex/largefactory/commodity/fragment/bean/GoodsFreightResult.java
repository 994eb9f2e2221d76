/*
 * Freight quote data with an int result and a float transport amount; transport holds the nearest
 * float, so a JSON value such as 12.35 may not be stored exactly.
 */
package com.melterex.largefactory.commodity.fragment.bean;

import java.io.Serializable;

public class GoodsFreightResult implements Serializable {
	
	
	private static final long serialVersionUID = 1L;
	
	private int result;
	
	private float transport;

	public int getResult() {
		return result;
	}
	public void setResult(int result) {
		this.result = result;
	}
	public float getTransport() {
		return transport;
	}
	public void setTransport(float transport) {
		this.transport = transport;
	}
	public static long getSerialversionuid() {
		return serialVersionUID;
	}

}
