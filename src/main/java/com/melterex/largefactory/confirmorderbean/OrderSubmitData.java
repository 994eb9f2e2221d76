/*
 * Serializable type with no fields, only a fixed serialVersionUID.
 */
package com.melterex.largefactory.confirmorderbean;

import java.io.Serializable;

/**
 * Data part of the OrderSubmit reply; nothing reads a field of it.
 */
public class OrderSubmitData implements Serializable {
	private static final long serialVersionUID = 1L;
}
