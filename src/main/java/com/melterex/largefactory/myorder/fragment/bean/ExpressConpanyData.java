/*
 * Holds one response made of an integer status code and a list of ExpressCompany entries. Both are
 * set and read through plain accessors, with no validation, and the list reference is stored as
 * given.
 */
package com.melterex.largefactory.myorder.fragment.bean;

import java.io.Serializable;
import java.util.List;

public class ExpressConpanyData implements Serializable{
private static final long serialVersionUID = 1L;
private int code;
private List<ExpressCompany> data;
public int getCode() {
	return code;
}
public void setCode(int code) {
	this.code = code;
}
public List<ExpressCompany> getData() {
	return data;
}
public void setData(List<ExpressCompany> data) {
	this.data = data;
}
public static long getSerialversionuid() {
	return serialVersionUID;
}

}
