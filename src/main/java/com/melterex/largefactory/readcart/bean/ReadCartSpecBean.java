/*
 * Declares nothing but its serialization version, so it carries no values.
 */
package com.melterex.largefactory.readcart.bean;

import java.io.Serializable;

/**
 * Spec part of ReadCartGoodsBean; nothing reads a field of it.
 */
public class ReadCartSpecBean implements Serializable {
	private static final long serialVersionUID = 1L;
}
