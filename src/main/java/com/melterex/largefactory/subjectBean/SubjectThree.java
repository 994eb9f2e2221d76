/*
 * Holds one page of goods results together with its paging counts, and is nested as the data of
 * SubjectThreeData. The fields start with capital letters and are reached only through the
 * accessors, which do no range checks between current page, page total and record total.
 */
package com.melterex.largefactory.subjectBean;

import com.melterex.largefactory.searchresults.fragment.bean.GoodsResultData;

import java.io.Serializable;
import java.util.List;

public class SubjectThree implements Serializable{
	/**
	 * 序列化版本号
	 */
	private static final long serialVersionUID = 1L;
	private int CurrentPage;
    private int TotalPage;
    private int TotalRecord;
    /**
     * Stored by reference through the setter, so changes made to the list elsewhere show up here,
     * and it stays null until set.
     */
    private List<GoodsResultData> InfosArray;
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
	public List<GoodsResultData> getInfosArray() {
		return InfosArray;
	}
	public void setInfosArray(List<GoodsResultData> infosArray) {
		InfosArray = infosArray;
	}
	public static long getSerialversionuid() {
		return serialVersionUID;
	}
   
}
