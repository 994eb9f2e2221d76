package com.melterex.largefactory.myorder.fragment.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Response wrapper holding the refuse or refund reasons offered to the user.
 */
public class OrderRefuseReason implements Serializable {
	private static final long serialVersionUID = 1L;
	private int code;
	private List<RefuseReason> data;

	public int getCode() {
		return code;
	}

	public void setCode(int code) {
		this.code = code;
	}

	public List<RefuseReason> getData() {
		return data;
	}

	public void setData(List<RefuseReason> data) {
		this.data = data;
	}

	public static long getSerialversionuid() {
		return serialVersionUID;
	}
}
