/*
 * Only the serialization version is declared, so entries carry no values.
 */
package com.melterex.largefactory.userbean;

import java.io.Serializable;

/**
 * One region entry of ProvinceAndCityBean.data; nothing reads a field of it.
 */
public class AddressDatas implements Serializable {
	private static final long serialVersionUID = 1L;
}
