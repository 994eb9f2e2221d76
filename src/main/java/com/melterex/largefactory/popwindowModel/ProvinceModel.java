/*
 * Root of the region tree: a province's name and string id with its cities. setCityList keeps the
 * given list itself, so later changes to it show through.
 */
package com.melterex.largefactory.popwindowModel;

import java.io.Serializable;
import java.util.List;

/**
 * 省份
 */
public class ProvinceModel implements Serializable {

	private static final long serialVersionUID = 1L;

	private String name;
	private String id;
	private List<CityModel> cityList;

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

	public List<CityModel> getCityList() {
		return cityList;
	}

	public void setCityList(List<CityModel> cityList) {
		this.cityList = cityList;
	}

}
