/*
 * Top-level Gson target for a goods search reply, pairing the integer code with the
 * SearchResultCommon page. SearchResultCallback forwards data only when the code is 100000.
 */
package com.melterex.largefactory.searchresults.fragment.bean;

import java.io.Serializable;

public class SearchResultCommonData implements Serializable {
	private static final long serialVersionUID = 1L;
	private int code;
	private SearchResultCommon data;
	public int getCode() {
		return code;
	}
	public void setCode(int code) {
		this.code = code;
	}
	public SearchResultCommon getData() {
		return data;
	}
	public void setData(SearchResultCommon data) {
		this.data = data;
	}
	public static long getSerialversionuid() {
		return serialVersionUID;
	}


}
