package com.umeng.socialize.net;

import android.content.Context;

import com.umeng.socialize.bean.SocializeEntity;

/**
 * Stand-in for the social-share framework's request about one entity (no network here).
 */
public class ab {
    final SocializeEntity entity;

    public ab(Context context, SocializeEntity entity) {
        this.entity = entity;
    }
}
