/*
 * Serializable page of message results: current page, total pages, total record count and the
 * MessageInfos list for this page. The list is stored and returned by reference, so a caller that
 * changes it changes the page's contents.
 */
package com.melterex.largefactory.messagebean;

import java.io.Serializable;
import java.util.List;

public class MessagesParent implements Serializable{
	private static final long serialVersionUID = 1L;
	private int CurrentPage;
	private int TotalPage;
	private int TotalRecord;
	private List<MessageInfos> InfosArray;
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
	public List<MessageInfos> getInfosArray() {
		return InfosArray;
	}
	public void setInfosArray(List<MessageInfos> infosArray) {
		InfosArray = infosArray;
	}
	public static long getSerialversionuid()
	{
		return 1L;
	}

}
