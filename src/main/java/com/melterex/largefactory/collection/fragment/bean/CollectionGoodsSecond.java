/*
 * Inner page of a goods-collection response: the current page, the total page and record counts,
 * and the list of CollectionGoods on this page, filled in by Gson.
 */
package com.melterex.largefactory.collection.fragment.bean;

import java.io.Serializable;
import java.util.List;

public class CollectionGoodsSecond implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * The capitalised names must match the JSON keys exactly, because Gson maps keys to field
	 * names by default; renaming a field leaves it unset after parsing.
	 */
	private int CurrentPage;
	private int TotalPage;
	private int TotalRecord;
	private List<CollectionGoods> InfosArray;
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
	public List<CollectionGoods> getInfosArray() {
		return InfosArray;
	}
	public void setInfosArray(List<CollectionGoods> infosArray) {
		InfosArray = infosArray;
	}
	public static long getSerialversionuid() {
		return serialVersionUID;
	}
	
	
	
}
