/*
 * Click listener for the Facebook platform entry: each click starts a share by passing the
 * handler's platform C, the entity and the post listener to a_2's a(SnsPlatform, ...).
 */
package com.umeng.socialize.facebook.a;

import android.content.Context;

import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.controller.listener.SocializeListeners;

class b implements SocializeListeners.OnSnsPlatformClickListener {

    b(a_2 platform) {
        this.a = platform;
    }

    @Override
    public void onClick(Context context, SocializeEntity shareEntity, SocializeListeners.SnsPostListener postListener) {
        a.a(a.C, shareEntity, postListener);
    }

    final a_2 a;
}
