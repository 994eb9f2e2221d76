/*
 * Serializable type with no fields, only a fixed serialVersionUID.
 */
package com.melterex.largefactory.designersubjectinfobean;

import java.io.Serializable;

/**
 * One goods entry of DesignerInfoSubjectBean.goodsList; nothing reads a field of it.
 */
public class DesignerInfoListBean implements Serializable {
	private static final long serialVersionUID = 1L;
}
