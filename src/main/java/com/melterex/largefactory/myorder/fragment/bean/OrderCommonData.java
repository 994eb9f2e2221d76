/*
 * Top-level response for the order list: an int status code beside one OrderCommon page, which
 * stays null until setData is called.
 */
package com.melterex.largefactory.myorder.fragment.bean;

import java.io.Serializable;

public class OrderCommonData implements Serializable{
private static final long serialVersionUID = 1L;
private int code;//状态码
private OrderCommon data;
public int getCode() {
	return code;
}
public void setCode(int code) {
	this.code = code;
}
public OrderCommon getData() {
	return data;
}
public void setData(OrderCommon data) {
	this.data = data;
}
public static long getSerialversionuid() {
	return serialVersionUID;
}

}
