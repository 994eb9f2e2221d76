package com.umeng.socialize.media;

/**
 * Stand-in for the social-share framework's plain content wrapper.
 */
public class SimpleShareContent extends BaseShareContent {
    public SimpleShareContent(String shareContent, UMImage image) {
        super(shareContent, image, null, null);
    }
}
