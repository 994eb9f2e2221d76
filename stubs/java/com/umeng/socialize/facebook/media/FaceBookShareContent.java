package com.umeng.socialize.facebook.media;

import com.umeng.socialize.media.BaseShareContent;
import com.umeng.socialize.media.UMediaObject;

/**
 * Stand-in for the social-share framework's Facebook content wrapper.
 */
public class FaceBookShareContent extends BaseShareContent {
    public FaceBookShareContent(String shareContent, UMediaObject shareMedia, String title, String targetUrl) {
        super(shareContent, shareMedia, title, targetUrl);
    }
}
