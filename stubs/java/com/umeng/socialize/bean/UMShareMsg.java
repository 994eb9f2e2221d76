package com.umeng.socialize.bean;

import com.umeng.socialize.media.UMediaObject;

/**
 * Stand-in for the social-share framework's share message: text a and one media.
 */
public class UMShareMsg {
    public String a;
    private final UMediaObject media;

    public UMShareMsg(String text, UMediaObject media) {
        this.a = text;
        this.media = media;
    }

    public UMediaObject getMedia() {
        return media;
    }
}
