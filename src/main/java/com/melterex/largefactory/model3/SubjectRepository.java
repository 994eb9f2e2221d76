/*
 * Repository contract for the two subject requests, the image request and the paged data request,
 * each answering through a SubjectCallback.
 */
package com.melterex.largefactory.model3;

import android.content.Context;

public interface SubjectRepository {
    public void getSubjectsImg(Context context, int requestCode, int saId, String imgUrls, SubjectRepositoryImpl.SubjectCallback subjectCallback);
    public void getSubjectDatas(Context context, int requestCode, int saId, String datasUrls, SubjectRepositoryImpl.SubjectCallback subjectCallback, int id, int row, String order,String asc);

}
