/*
 * Wraps a SubjectThree page with an integer status code, forming a serializable envelope whose
 * data stays null until setData is called.
 */
package com.melterex.largefactory.subjectBean;

import java.io.Serializable;

public class SubjectThreeData implements Serializable{
	/**
	 * 序列化版本号
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * Defaults to 0 until set, and this class gives the values no meaning.
	 */
	private int code;
	private SubjectThree data;
	public int getCode() {
		return code;
	}
	public void setCode(int code) {
		this.code = code;
	}
	public SubjectThree getData() {
		return data;
	}
	public void setData(SubjectThree data) {
		this.data = data;
	}
	public static long getSerialversionuid() {
		return serialVersionUID;
	}
	
	

}
