/*
 * Mutable Serializable option with a name, an id and a state code that callers change through the
 * setters.
 */
package com.melterex.largefactory.commodity.fragment.bean;

import java.io.Serializable;

/**
 * 颜色/尺码选项: states 0 selected, 1 normal, 2 no stock
 */
public class Bean implements Serializable {

	private static final long serialVersionUID = 1L;

	private String name;
	private int id;
	private int states;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getStates() {
		return states;
	}

	public void setStates(int states) {
		this.states = states;
	}

}
