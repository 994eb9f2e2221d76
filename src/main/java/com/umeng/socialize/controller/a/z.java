/*
 * Task on the base class q that calls the listener's onStart in a(), gets a status from the
 * owner's a(context, info) in c(), and in a(Integer) reports any non-200 status to
 * StatsUtils.errorHanding before passing the status and the owner's d.a to onComplete.
 */
package com.umeng.socialize.controller.a;

import android.content.Context;

import com.umeng.socialize.controller.listener.SocializeListeners;

class z extends com.umeng.socialize.common.q {
    final SocializeListeners.SocializeClientListener a;
    final Context b;
    final com.umeng.socialize.bean.k c;

    z(q owner, SocializeListeners.SocializeClientListener listener, Context context, com.umeng.socialize.bean.k info) {
        this.d = owner;
        this.a = listener;
        this.b = context;
        this.c = info;
    }

    @Override
    protected void a(Object result) {
        a((Integer) result);
    }

    @Override
    protected Object b() {
        return c();
    }

    @Override
    protected void a() {
        super.a();
        a.onStart();
    }

    protected Integer c() {
        return d.a(b, c);
    }

    protected void a(Integer status) {
        // The listener and the status must both be non-null: onStart is called without a check,
        // and 200 != status unboxes the status.
        super.a(status);
        if (200 != status) {
            com.umeng.socialize.utils.StatsUtils.errorHanding(this.b, null, status);
        }
        a.onComplete(status, d.a);
    }

    final q d;
}
