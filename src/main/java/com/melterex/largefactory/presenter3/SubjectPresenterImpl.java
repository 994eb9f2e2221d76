/*
 * Connects a ResultCallback view to the subject repository. It builds request URLs with the
 * current access token and passes itself to SubjectRepositoryImpl as the SubjectCallback. It then
 * forwards parsed results or failure messages to the view. Calls flow from the view to this
 * presenter, then to the repository and its parsing callback, and back through this presenter to
 * the view.
 */
package com.melterex.largefactory.presenter3;

import android.content.Context;

import com.melterex.largefactory.callback.ResultCallback;
import com.melterex.largefactory.model3.SubjectRepository;
import com.melterex.largefactory.model3.SubjectRepositoryImpl;
import com.melterex.largefactory.utils.ApiUrls;
import com.melterex.largefactory.utils.TokenManager;

public  class  SubjectPresenterImpl
        implements SubjectRepositoryImpl.SubjectCallback
        , SubjectPresenter {
    private  ResultCallback view;
    private SubjectRepository repository;
    public SubjectPresenterImpl(ResultCallback subjectView) {
        this.view=subjectView;
        repository= new SubjectRepositoryImpl();
    }
    @Override
    public <T> void onSucess(T object, int requestCode) {
        // Null results are dropped, so the view gets no call for them.
        if(object!=null){
            view.onSucess(object,requestCode);
        }
    }

    @Override public void Onfailure(String msg, Exception e) {
        view.onFailure(msg, e);
    }
    @Override public void getSubjects(Context context, int requestCode, int saId) {
        String imgUrls=ApiUrls.SUBJECTS_URL_IMG+"?accessToken="+ TokenManager.getInstance(context).accessToken;
        repository.getSubjectsImg(context,requestCode,saId,imgUrls,this);    
    }

    @Override
	public void getSubjectDatas(Context context, int requestCode, int saId, int page, int rows, String sidx, String sord, int urlType) {
        String datasUrls=buildSubjectUrl(urlType,context);
        // The page, rows, sidx and sord values land in the repository's id, row, order and asc
        // parameters.
        repository.getSubjectDatas(context, requestCode, saId, datasUrls,this,page,rows,sidx,sord);
    }
    
    private String buildSubjectUrl(int type,Context context){
    	String url = null;
    	// Type 100 selects new products, 101 promotions and 102 brands. For example, 101 gives
    	// PROMOTION_SUBJECTS_URL_DATA plus "?accessToken=" and the token. Any other type leaves
    	// url null.
    	switch (type) {
		case 100:
			url=ApiUrls.NEW_PRODUCT_SUBJECTS_URL_DATA+"?accessToken="+ TokenManager.getInstance(context).accessToken;
			break;
		case 101:
			url=ApiUrls.PROMOTION_SUBJECTS_URL_DATA+"?accessToken="+ TokenManager.getInstance(context).accessToken;
			break;
		case 102:
			url=ApiUrls.BRAND_SUBJECTS_URL_DATA+"?accessToken="+ TokenManager.getInstance(context).accessToken;
			break;

		default:
			break;
		}
    	return url;
    }

}
