/*
 * Auth listener that turns a login into a user-info reply for the data listener a. onStart does
 * nothing, and an error, a cancel, or a completion lacking a uid or a current Profile all report
 * -100 with null data. A completion that has both goes to a_2's a(Profile, listener), which
 * reports 200 with the profile map.
 */
package com.umeng.socialize.facebook.a;

import android.os.Bundle;
import android.text.TextUtils;

import com.facebook.Profile;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.controller.listener.SocializeListeners;
import com.umeng.socialize.exception.SocializeException;
import com.umeng.socialize.utils.Log;

class d implements SocializeListeners.UMAuthListener {

    d(a_2 platform, SocializeListeners.UMDataListener listener) {
        this.b = platform;
        this.a = listener;
    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {

    }

    @Override
    public void onError(SocializeException e, SHARE_MEDIA share_media) {
        Log.d("",
                "###oauth failed , message :" + e.getMessage());
        e.printStackTrace();
        a.onComplete(-100, null);
    }

    @Override
    public void onComplete(Bundle bundle, SHARE_MEDIA share_media) {
        // A login with a null token leaves the bundle empty, so this uid check fails and -100 is
        // reported.
        if (!TextUtils.isEmpty(bundle.getString("uid")) && Profile.getCurrentProfile() != null) {
            //填充值
            b.a(Profile.getCurrentProfile(), a);
        } else {
            Log.d("",
                    "###oauth failed...");
            a.onComplete(-100, null);
        }
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {
        Log.d("",
                "###oauth canceled...");
        a.onComplete(-100, null);
    }

    final a_2 b;
    final SocializeListeners.UMDataListener a;
}
