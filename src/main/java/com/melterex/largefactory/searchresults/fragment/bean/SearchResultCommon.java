/*
 * One page of goods search results as parsed by Gson: the current page, the total page count, the
 * total record count and the goods on this page. Gson matches the capitalized field names against
 * the JSON keys, so renaming a field changes which key it reads. SearchResultCallback hands this
 * object to the presenter as the success payload.
 */
package com.melterex.largefactory.searchresults.fragment.bean;

import java.io.Serializable;
import java.util.List;

public class SearchResultCommon implements Serializable {

    private static final long serialVersionUID = 1L;
    private int CurrentPage;
    private int TotalPage;
    private int TotalRecord;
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
