/*
 * Mutable node of the province, city and district tree: a city's name and string id plus its
 * districts, a list kept by reference and null until set.
 */
package com.melterex.largefactory.popwindowModel;

import java.io.Serializable;
import java.util.List;

/**
 * 城市
 */
public class CityModel implements Serializable {

	private static final long serialVersionUID = 1L;

	private String name;
	private String id;
	private List<DistrictModel> districtList;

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

	public List<DistrictModel> getDistrictList() {
		return districtList;
	}

	public void setDistrictList(List<DistrictModel> districtList) {
		this.districtList = districtList;
	}

}
