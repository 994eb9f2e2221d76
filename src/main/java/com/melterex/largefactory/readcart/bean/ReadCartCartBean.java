/*
 * Only a serialization version is declared; instances hold no data of their own.
 */
package com.melterex.largefactory.readcart.bean;

import java.io.Serializable;

/**
 * One entry of ReadCartDataBean.cart; nothing reads a field of it.
 */
public class ReadCartCartBean implements Serializable {
	private static final long serialVersionUID = 1L;
}
