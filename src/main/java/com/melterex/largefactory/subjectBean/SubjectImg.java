/*
 * Holds only the data object, an ImgData; this reply bean has no code field.
 */
package com.melterex.largefactory.subjectBean;

import java.io.Serializable;

/**
 * Reply of the subject header call.
 */
public class SubjectImg implements Serializable {
	private static final long serialVersionUID = 1L;
	private ImgData data;

	public ImgData getData() {
		return data;
	}
}
