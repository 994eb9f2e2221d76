/*
 * Presenter contract for loading subject images and paged subject data chosen by a URL type.
 */
package com.melterex.largefactory.presenter3;

import android.content.Context;

public   interface SubjectPresenter {
    public void  getSubjects(Context context, int requestCode, int saId);

    public void getSubjectDatas(Context context, int requestCode, int saId, int page, int rows, String sidx, String sord, int urlType);

}
