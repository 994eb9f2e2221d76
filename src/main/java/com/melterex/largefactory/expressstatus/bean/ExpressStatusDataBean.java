package com.melterex.largefactory.expressstatus.bean;

import java.io.Serializable;

/**
 * One entry of ExpressStatusBean's data list; nothing in the app reads its fields.
 */
public class ExpressStatusDataBean implements Serializable {

	private static final long serialVersionUID = 1L;
}
