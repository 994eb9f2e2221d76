/*
 * Generic serializable page of results holding the current page, the page count, the record count
 * and the list of items on this page, each read and written through plain accessors.
 */
package com.melterex.largefactory.base.bean;

import java.io.Serializable;
import java.util.List;

public class CommonParentBean<T> implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * 分页
	 * 当前页
	 */
	private int CurrentPage;
	
	/**
	 * 共有多少页
	 */
	private int TotalPage;
	
	/**
	 * 共有多少条数据
	 */
	private int TotalRecord;
	/**
	 * 数据
	 */
	private List<T> InfosArray;
	/**
	 * The fields start with capitals while the accessors use standard bean names, so anything that
	 * maps by field name sees CurrentPage rather than currentPage.
	 */
	public int getCurrentPage() {
		return CurrentPage;
	}
	public void setCurrentPage(int currentPage) {
		CurrentPage = currentPage;
	}
	public int getTotalPage() {
		return TotalPage;
	}
	public void setTotalPage(int totalPage) {
		TotalPage = totalPage;
	}
	public int getTotalRecord() {
		return TotalRecord;
	}
	public void setTotalRecord(int totalRecord) {
		TotalRecord = totalRecord;
	}
	public List<T> getInfosArray() {
		return InfosArray;
	}
	public void setInfosArray(List<T> infosArray) {
		InfosArray = infosArray;
	}
	public static long getSerialversionuid() {
		return serialVersionUID;
	}
	

}
