/*
 * Declares only its serialization version, so instances carry no data of their own.
 */
package com.melterex.largefactory.newproductsinfobean;

import java.io.Serializable;

/**
 * Data part of the NewProductsInfoBean reply; nothing reads a field of it.
 */
public class NewInfoDataBean implements Serializable {
	private static final long serialVersionUID = 1L;
}
