/*
 * Serializable type with no fields, only a fixed serialVersionUID.
 */
package com.melterex.largefactory.expressstatus.bean;

import java.io.Serializable;

/**
 * One entry of ExpressStatusBean.data; nothing reads a field of it.
 */
public class ExpressStatusDataBean implements Serializable {
	private static final long serialVersionUID = 1L;
}
