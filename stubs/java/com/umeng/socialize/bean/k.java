package com.umeng.socialize.bean;

/**
 * Stand-in for the social-share framework's platform info: a is the platform key.
 */
public class k {
    public String a;

    public k(String platformKey) {
        this.a = platformKey;
    }
}
