/*
 * Has only a serialization version, so instances carry no fields.
 */
package com.melterex.largefactory.promoteinfobean;

import java.io.Serializable;

/**
 * Data part of the PromoteInfoBean reply; nothing reads a field of it.
 */
public class PromoteDataBean implements Serializable {
	private static final long serialVersionUID = 1L;
}
