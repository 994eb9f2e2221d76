/*
 * Serializable holder of a single int, dflt, which stays 0 until it is set.
 */
package com.melterex.largefactory.mobile.bean;

import java.io.Serializable;

public class UserRegisterDataBean implements Serializable {
	
	
	private static final long serialVersionUID = 1L;
	
	
	private int dflt;

	public int getDflt() {
		return dflt;
	}

	public void setDflt(int dflt) {
		this.dflt = dflt;
	}

	

}
