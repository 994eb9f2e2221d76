/*
 * Holds no instance data; its only member exposes the fixed serialVersionUID of 1.
 */
package com.melterex.largefactory.userorderdetail.bean;

import java.io.Serializable;

public class OrderDetails  implements Serializable{
	private static final long serialVersionUID = 1L;
	
	public static long getSerialversionuid() {
		return serialVersionUID;
	}
	
}
