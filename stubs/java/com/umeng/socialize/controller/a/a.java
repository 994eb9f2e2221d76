package com.umeng.socialize.controller.a;

import android.content.Context;

import com.umeng.socialize.bean.SocializeEntity;

/**
 * Stand-in for the social-share framework's one-time entity set-up: it marks the entity set up
 * (its flag e). Nothing is sent.
 */
class a {
    private final SocializeEntity entity;

    a(SocializeEntity entity) {
        this.entity = entity;
    }

    void a(Context context) {
        entity.e = true;
    }
}
