/*
 * Gson target for the hot words reply, holding an integer code and the list of HotWords.
 * HotWordsCallback checks the code and forwards only the list, serialized back to JSON.
 */
package com.melterex.largefactory.searchresults.fragment.bean;

import java.io.Serializable;
import java.util.List;

public class HotWordsKey implements Serializable {

	private static final long serialVersionUID = 1L;
	private int code;
	private List<HotWords> data;

	public int getCode() {
		return code;
	}

	public void setCode(int code) {
		this.code = code;
	}

	public List<HotWords> getData() {
		return data;
	}

	public void setData(List<HotWords> data) {
		this.data = data;
	}

	public static long getSerialversionuid() {
		return serialVersionUID;
	}

}
