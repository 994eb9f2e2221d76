/*
 * Share task for a_2: its work step c() calls b() to build ShareContent l, and a(Void) shows it.
 * The dialog is shown only when l exists and ShareDialog.canShow accepts its class; it is attached
 * to the fragment when one is set, and f is registered before show. Otherwise only e_3 gets 40002,
 * while the global listeners are not told, unlike in f.
 */
package com.umeng.socialize.facebook.a;

import com.facebook.share.widget.ShareDialog;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.common.q;
import com.umeng.socialize.utils.Log;

class e extends q {

    e(a_2 platform) {
        super();
        this.a = platform;
    }

    @Override
    protected void a(Object result) {
        a((Void) result);
    }

    @Override
    protected Object b() {
        return c();
    }

    protected Void c() {
        a.b();
        return null;
    }

    protected void a(Void result) {

        if (a.l == null) {
            Log.d("", "### share content error ,  please check log...");
        }

        if (a.l != null && ShareDialog.canShow(a.l.getClass())) {

            if (a.k != null) {
                a.m = new ShareDialog(a.k.get());
            } else {
                a.m = new ShareDialog(a.a_4.get());
            }
            a.a(a.m);
            a.m.show(a.l);

        } else {
            a.e_3.onComplete(SHARE_MEDIA.FACEBOOK, 40002, a.c_3);
            Log.e("", "###分享失败，具体参考Log跟线上文档FB支持的分享类型...");
        }
    }

    final a_2 a;
}
