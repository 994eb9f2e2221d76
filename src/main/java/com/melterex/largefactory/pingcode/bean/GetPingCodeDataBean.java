/*
 * Only a serialization version is declared, so instances carry no data.
 */
package com.melterex.largefactory.pingcode.bean;

import java.io.Serializable;

/**
 * Data part of the GetPingCodeBean reply; nothing reads a field of it.
 */
public class GetPingCodeDataBean implements Serializable {
	private static final long serialVersionUID = 1L;
}
