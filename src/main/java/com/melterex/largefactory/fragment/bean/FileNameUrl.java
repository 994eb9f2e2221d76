/*
 * It has no setter, so the value comes only from parsing the reply.
 */
package com.melterex.largefactory.fragment.bean;

/**
 * 上传图片应答的一项: 服务器上的文件地址
 */
public class FileNameUrl {

	private String newFileUri;

	public String getNewFileUri() {
		return newFileUri;
	}
}
