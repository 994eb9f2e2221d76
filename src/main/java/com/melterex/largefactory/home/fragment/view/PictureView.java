/*
 * Receives banner picture data, or a failure message and its exception.
 */
package com.melterex.largefactory.home.fragment.view;

/***
 * 轮播图的视图
 * 
 */
public interface PictureView {

	public <T> void addPicture(T subject);

	public void onFail(String errorMessage, Exception e);
}
