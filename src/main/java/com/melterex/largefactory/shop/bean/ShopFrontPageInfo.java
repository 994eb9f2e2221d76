/*
 * Serializable page of goods results: current page, total page count, total record count and a
 * list of GoodsResultData, with plain accessors. getInfosArray returns the stored list itself, so
 * a caller's changes to it show in this object.
 */
package com.melterex.largefactory.shop.bean;

import com.melterex.largefactory.searchresults.fragment.bean.GoodsResultData;

import java.io.Serializable;

@SuppressWarnings("all")
public class ShopFrontPageInfo implements Serializable {

	private static final long serialVersionUID = 1L;
	
	/**
	 * No check ties CurrentPage to TotalPage or TotalRecord to the list size; each value is stored
	 * as given.
	 */
	private int CurrentPage;
	
	private int TotalPage;
	
	private int TotalRecord;
	
	private java.util.List<GoodsResultData> InfosArray;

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

	public java.util.List<GoodsResultData> getInfosArray() {
		return InfosArray;
	}

	public void setInfosArray(java.util.List<GoodsResultData> infosArray) {
		InfosArray = infosArray;
	}

	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	
	
}
