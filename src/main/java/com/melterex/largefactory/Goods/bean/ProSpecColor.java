/*
 * Serializable class with no fields and a fixed serialVersionUID of 1.
 */
package com.melterex.largefactory.Goods.bean;

import java.io.Serializable;

/**
 * Colour part of ProSpeces; nothing reads a field of it.
 */
public class ProSpecColor implements Serializable {
	private static final long serialVersionUID = 1L;
}
