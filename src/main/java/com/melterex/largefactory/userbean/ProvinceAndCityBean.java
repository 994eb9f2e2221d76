/*
 * Holds a reply envelope made of a message, an integer code, a long count named surplus and a list
 * of AddressDatas entries. Each field is read and written only through a plain accessor pair.
 */
package com.melterex.largefactory.userbean;

import java.io.Serializable;
import java.util.List;

/**
 * 省市区Bean
 *
 */
public class ProvinceAndCityBean implements Serializable {

	/**
	 * 序列ID
	 */
	private static final long serialVersionUID = 1L;
	private String nessage;
	private int code;
	private long surplus;
	/**
	 * Stored by reference and null until setData is called, so callers must check it before
	 * iterating.
	 */
	private List<AddressDatas> data;
	public String getNessage() {
		return nessage;
	}
	public void setNessage(String nessage) {
		this.nessage = nessage;
	}
	public int getCode() {
		return code;
	}
	public void setCode(int code) {
		this.code = code;
	}
	public long getSurplus() {
		return surplus;
	}
	public void setSurplus(long surplus) {
		this.surplus = surplus;
	}
	public List<AddressDatas> getData() {
		return data;
	}
	public void setData(List<AddressDatas> data) {
		this.data = data;
	}
	public static long getSerialversionuid() {
		return serialVersionUID;
	}
	
	
	
}
