/*
 * Wraps one logistics response: the int status code and a single LogicsInfors payload. The payload
 * is stored by reference and returned as is, so later changes to it show through this holder.
 */
package com.melterex.largefactory.myorder.fragment.bean;

import java.io.Serializable;

public class LogicsInformations implements Serializable{
 
private static final long serialVersionUID = 1L;
//访问状态码
private int code;
private LogicsInfors data;
public int getCode() {
	return code;
}
public void setCode(int code) {
	this.code = code;
}
public LogicsInfors getData() {
	return data;
}
public void setData(LogicsInfors data) {
	this.data = data;
}
public static long getSerialversionuid() {
	return serialVersionUID;
}

}
