/*
 * Wraps a client listener so that a successful completion is recorded first: on status 200 with a
 * non-null info b, the entity gets statistics data with code 13 for the platform converted from
 * b.a. Then, as with onStart, the call is forwarded only when the wrapped listener is non-null.
 */
package com.umeng.socialize.controller.a;

import android.content.Context;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.controller.listener.SocializeListeners;

class y implements SocializeListeners.SocializeClientListener {
    final SocializeListeners.SocializeClientListener a;
    final com.umeng.socialize.bean.k b;
    final Context c;

    y(q owner, SocializeListeners.SocializeClientListener listener, com.umeng.socialize.bean.k info, Context context) {
        this.d = owner;
        this.a = listener;
        this.b = info;
        this.c = context;
    }

    @Override
    public void onStart() {
        if (a != null) {
            a.onStart();
        }
    }

    @Override
    public void onComplete(int status, com.umeng.socialize.bean.SocializeEntity socializeEntity) {
        if (status == 200 && b != null) {
            SHARE_MEDIA media = SHARE_MEDIA.convertToEmun(b.a);
            socializeEntity
                    .addStatisticsData(this.c, media, 13);
        }
        if (a != null) {
            a.onComplete(status, socializeEntity);
        }
    }

    final q d;
}
