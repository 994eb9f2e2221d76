package com.umeng.socialize.common;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the social-share framework's background task: a() runs first on the calling
 * thread, b() on a worker thread, and a(result) with b()'s result on the main thread.
 */
public abstract class q {
    protected void a() {
    }

    protected abstract Object b();

    protected void a(Object result) {
    }

    public final void execute() {
        a();
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                final Object result = b();
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        a(result);
                    }
                });
            }
        }).start();
    }
}
