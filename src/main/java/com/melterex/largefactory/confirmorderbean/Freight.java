/*
 * Serializable pairing of a shop id with that shop's transport charge, held as a float.
 */
package com.melterex.largefactory.confirmorderbean;

import java.io.Serializable;

/**
 * 商家运费
 * 
 *
 */
public class Freight implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * An int, the same type as CartGoodsDetails.shop_id, so a freight entry can be paired with a
	 * shop group by id.
	 */
	private int shop_id;// 商家id
	private float transport;// 运费

	public int getShop_id() {
		return shop_id;
	}

	public void setShop_id(int shop_id) {
		this.shop_id = shop_id;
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
