package com.melterex.largefactory.myorder.fragment.bean;

import java.io.Serializable;

/**
 * A refund reason from the server's list: its id (sent as reason_id) and its title.
 */
public class RefuseReason implements Serializable {
	private static final long serialVersionUID = 1L;
	private int ddrr_id;
	private String ddrr_reason_title;

	public int getDdrr_id() {
		return ddrr_id;
	}

	public void setDdrr_id(int ddrr_id) {
		this.ddrr_id = ddrr_id;
	}

	public String getDdrr_reason_title() {
		return ddrr_reason_title;
	}

	public void setDdrr_reason_title(String ddrr_reason_title) {
		this.ddrr_reason_title = ddrr_reason_title;
	}
}
