/*
 * Response wrapper pairing an int status code with one RefuseOrderCommonData payload. The payload
 * reference is stored and returned unchanged, and is null until setData is called.
 */
package com.melterex.largefactory.myorder.fragment.bean;

import java.io.Serializable;

public class RefuseOrderCommon implements Serializable{
  private static final long serialVersionUID = 1L;
  private int code;
  private RefuseOrderCommonData data;
public int getCode() {
	return code;
}
public void setCode(int code) {
	this.code = code;
}
public static long getSerialversionuid() {
	return serialVersionUID;
}
public RefuseOrderCommonData getData() {
	return data;
}
public void setData(RefuseOrderCommonData data) {
	this.data = data;
}
  
}
