/*
 * Leaf of the region tree with a name and string id; the no-argument constructor leaves both null,
 * and the two-argument one fills them in that order.
 */
package com.melterex.largefactory.popwindowModel;

import java.io.Serializable;

/**
 * 区县
 */
public class DistrictModel implements Serializable {

	private static final long serialVersionUID = 1L;

	private String name;
	private String id;

	public DistrictModel() {
	}

	public DistrictModel(String name, String id) {
		this.name = name;
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

}
