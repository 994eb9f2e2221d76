package com.melterex.largefactory.shop.bean;

import java.io.Serializable;

/**
 * 店铺
 */
@SuppressWarnings("all")
public class ShopListInfo implements Serializable{

	private static final long serialVersionUID = 1L;
	
	/**
	 * The paging numbers are stored as given. Nothing here checks that CurrentPage is no greater
	 * than TotalPage.
	 */
	private int TotalRecord; //总数
	
	private int CurrentPage; //当前页
	
	private int TotalPage; //总页数
	
	/**
	 * Null until it is set.
	 */
	private java.util.List<ShopList> InfosArray; //内容

	/**
	 * 获取总数
	 * @return
	 */
	public int getTotalRecord() {
		return TotalRecord;
	}

	/**
	 * 设置总数
	 * @param totalRecord
	 */
	public void setTotalRecord(int totalRecord) {
		TotalRecord = totalRecord;
	}

	/**
	 * 获取当前页
	 * @return
	 */
	public int getCurrentPage() {
		return CurrentPage;
	}

	/**
	 * 设置当前页数
	 * @param currentPage
	 */
	public void setCurrentPage(int currentPage) {
		CurrentPage = currentPage;
	}

	/**
	 * 获取总页数
	 * @return
	 */
	public int getTotalPage() {
		return TotalPage;
	}

	/**
	 * 设置总页数
	 * @param totalPage
	 */
	public void setTotalPage(int totalPage) {
		TotalPage = totalPage;
	}

	/**
	 * 获取列表内容
	 * @return
	 */
	public java.util.List<ShopList> getInfosArray() {
		return InfosArray;
	}

	/**
	 * 设置列表内容
	 * @param infosArray
	 */
	public void setInfosArray(java.util.List<ShopList> infosArray) {
		InfosArray = infosArray;
	}

	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	
	
	
	
}
