package com.umeng.socialize.controller.a;

import android.content.Context;

import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.bean.k;

/**
 * Stand-in for the social-share framework's controller that x, y and z serve: a is its entity.
 * The framework's server is not called; a platform request is accepted here (200).
 */
class q {
    final SocializeEntity a;

    q(SocializeEntity entity) {
        this.a = entity;
    }

    int a(Context context, k platform) {
        return 200;
    }
}
