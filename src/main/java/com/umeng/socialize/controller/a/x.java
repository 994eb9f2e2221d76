/*
 * Task on the base class q whose work step c() first runs new a(d.a).a(context) when the owner's
 * d.a.e flag is false, then executes an ab request built from the context and d.a and casts the
 * reply to ac; the result step a(ac) then notifies the data listener.
 */
package com.umeng.socialize.controller.a;

import android.content.Context;

import com.umeng.socialize.controller.listener.SocializeListeners;

import java.util.Map;

class x extends com.umeng.socialize.common.q {
    final q d;
    final Context a;
    final SocializeListeners.UMDataListener b;
    final Map c;

    x(q owner, Context context, SocializeListeners.UMDataListener listener, Map data) {
        this.d = owner;
        this.a = context;
        this.b = listener;
        this.c = data;
    }

    @Override
    protected void a(Object result) {
        a((com.umeng.socialize.net.ac) result);
    }

    @Override
    protected Object b() {
        return c();
    }

    protected com.umeng.socialize.net.ac c() {
        if (!d.a.e) {
            new a(d.a).a(a);
        }
        return (com.umeng.socialize.net.ac) new com.umeng.socialize.net.base.a().execute(new com.umeng.socialize.net.ab(this.a,
                this.d.a));
    }

    protected void a(com.umeng.socialize.net.ac response) {
        super.a(response);
        // onStart fires only here, after the request, directly before onComplete, which always
        // gets status 200 and the map given to the constructor.
        b.onStart();
        b.onComplete(200, c);
    }
}
