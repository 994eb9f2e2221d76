/*
 * Read-only reason entry: ddrr_id identifies the choice and ddrr_reason_title is its text, and
 * they read 0 and null when absent.
 */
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

	public String getDdrr_reason_title() {
		return ddrr_reason_title;
	}
}
