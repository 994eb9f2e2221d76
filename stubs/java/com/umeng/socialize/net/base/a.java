package com.umeng.socialize.net.base;

import com.umeng.socialize.net.ab;
import com.umeng.socialize.net.ac;

/**
 * Stand-in for the social-share framework's request client. It makes no network call and
 * answers every request with an empty reply.
 */
public class a {
    public ac execute(ab request) {
        return new ac();
    }
}
