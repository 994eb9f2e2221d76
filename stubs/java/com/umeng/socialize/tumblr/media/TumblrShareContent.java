package com.umeng.socialize.tumblr.media;

import com.umeng.socialize.media.BaseShareContent;
import com.umeng.socialize.media.UMImage;

/**
 * Stand-in for the social-share framework's Tumblr content wrapper.
 */
public class TumblrShareContent extends BaseShareContent {
    public TumblrShareContent(String shareContent, UMImage image, String title) {
        super(shareContent, image, title, null);
    }
}
