/*
 * Has no fields beyond its serialization version, so it carries no data of its own.
 */
package com.melterex.largefactory.mobile.bean;

import java.io.Serializable;

/**
 * Data part of the IdentifyingCodeBean reply; nothing reads a field of it.
 */
public class IdentifyingCodeDataBean implements Serializable {
	private static final long serialVersionUID = 1L;
}
