/*
 * Paging wrapper for product lists: the current page, the page count, the record count and the
 * ProductListData sections on that page. The capitalized field names are the keys Gson expects,
 * such as CurrentPage.
 */
package com.melterex.largefactory.home.fragment.bean;

import java.io.Serializable;
import java.util.List;

public class ProductData  implements Serializable{

	private static final long serialVersionUID = 1L;
	private int CurrentPage;
	private int TotalPage;
	private int TotalRecord;
	private List<ProductListData> InfosArray;
	public int getCurrentPage() {
		return CurrentPage;
	}
	/**
	 * The parameter differs from the field only by case, so a plain assignment reaches the field
	 * without this.
	 */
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
	public List<ProductListData> getInfosArray() {
		return InfosArray;
	}
	public void setInfosArray(List<ProductListData> infosArray) {
		InfosArray = infosArray;
	}
	public static long getSerialversionuid() {
		return serialVersionUID;
	}
	
	
	
}
