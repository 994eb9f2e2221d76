/*
 * Routes a tap on the Kakao share entry into its owning KakaoPlatform, storing the context and
 * entity that shareTo and sendAnalytic later read, then starting the share.
 */
package com.umeng.socialize.kakao.platform;

import android.content.Context;

import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.controller.listener.SocializeListeners;
import com.umeng.socialize.sso.UMSsoHandler;

class KakaoClickListener implements SocializeListeners.OnSnsPlatformClickListener {
    final KakaoPlatform platform;
    
    KakaoClickListener(KakaoPlatform platform) {
        this.platform = platform;
    }

    @Override
    public void onClick(Context context, SocializeEntity mEntity, SocializeListeners.SnsPostListener mSnsPostListener) {
        // The application context is kept rather than the caller's, which is why shareTo must
        // launch with FLAG_ACTIVITY_NEW_TASK.
        platform.context = context.getApplicationContext();
        // mEntity is static on UMSsoHandler, so this overwrites the entity for every handler sharing
        // it.
        UMSsoHandler.mEntity = mEntity;
        platform.postShare(platform.platformBean, mEntity, mSnsPostListener);
    };
    
}
