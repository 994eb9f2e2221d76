/*
 * Describes one page of order results: the current page number, the total page and record counts,
 * and the OrderShopList entries on this page. The counts are stored as given. Nothing here checks
 * that CurrentPage lies within TotalPage or that the list size matches TotalRecord.
 */
package com.melterex.largefactory.myorder.fragment.bean;

import java.io.Serializable;
import java.util.List;

public class OrderCommon implements Serializable{
   private static final long serialVersionUID = 1L;
   private int CurrentPage;//当前页区
   private int TotalPage;//总页数
   private int TotalRecord;//总的纪录数
   /**
    * Orders on the current page only, and null until setInfosArray is called.
    */
   private List<OrderShopList> InfosArray;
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
public List<OrderShopList> getInfosArray() {
	return InfosArray;
}
public void setInfosArray(List<OrderShopList> infosArray) {
	InfosArray = infosArray;
}
public static long getSerialversionuid() {
	return serialVersionUID;
}
}
