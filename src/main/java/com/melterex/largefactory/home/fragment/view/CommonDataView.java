/*
 * Receives product list data of any type, or an error message and its exception.
 */
package com.melterex.largefactory.home.fragment.view;

/***
 * 品牌，新品，促销的接口
 * 
 */
public interface CommonDataView {

	public <T> void loadCommonData(T generalData);

	public void onFail(String errorMessage, Exception e);
}
