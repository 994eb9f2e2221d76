/*
 * Issues the subject HTTP GET requests. Each method builds query pairs, creates an
 * AppCodeResponseListener for the context, attaches a parsing callback and starts the GET on the
 * given URL. Image results go through SubjectImgCallback and paged data through
 * SubjectThreeCallback, and both report back on the SubjectCallback declared here.
 */
package com.melterex.largefactory.model3;

import android.content.Context;

import com.melterex.largefactory.UtilsNomal.AppCodeResponseListener;
import com.melterex.largefactory.UtilsNomal.AppPreferences;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class SubjectRepositoryImpl implements SubjectRepository {


    @Override
    public void getSubjectsImg(Context context, int requestCode, int saId, String imgUrls, SubjectCallback subjectCallback) {
        List<NameValuePair> list = new ArrayList<NameValuePair>();
        list.add(new BasicNameValuePair("saId", String.valueOf(saId)));
        AppCodeResponseListener appCodeResponseListener = new AppCodeResponseListener(context);
        // Set before doHttpGet so the response is routed to SubjectImgCallback.
        appCodeResponseListener.setNetWokerCallback(new SubjectImgCallback(this, subjectCallback, context));
        appCodeResponseListener.doHttpGet(imgUrls, list);

    }

    @Override
	public void getSubjectDatas(Context context, int requestCode, int saId,
								String datasUrls, SubjectCallback subjectCallback,int id, int row,String order,String asc ) {

        // Stores the isShow flag as true in preferences before every data request.
        AppPreferences.putIsShowValue(context, "isShow", true);
        List<NameValuePair> list = new ArrayList<NameValuePair>();
        list.add(new BasicNameValuePair("saId", String.valueOf(saId)));
        // Parameter names map to query keys as id to page, row to rows, order to sidx and asc to
        // sord. SubjectPresenterImpl passes page, rows, sidx and sord in that order.
        list.add(new BasicNameValuePair("rows", String.valueOf(row)));
        list.add(new BasicNameValuePair("page", String.valueOf(id)));
        list.add(new BasicNameValuePair("sord", asc));
        list.add(new BasicNameValuePair("sidx", order));
        AppCodeResponseListener appCodeResponseListener = new AppCodeResponseListener(context);
        appCodeResponseListener.setNetWokerCallback(new SubjectThreeCallback(this, subjectCallback, context));
        appCodeResponseListener.doHttpGet(datasUrls, list);
	}

    public  interface SubjectCallback{
        public <T> void  onSucess(T object, int requestCode);
        public void  Onfailure(String msg,Exception e);

    }
}
