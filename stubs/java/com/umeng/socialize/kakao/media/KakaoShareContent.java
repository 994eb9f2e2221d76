package com.umeng.socialize.kakao.media;

import com.umeng.socialize.media.BaseShareContent;
import com.umeng.socialize.media.UMImage;

/**
 * Stand-in for the social-share framework's Kakao content wrapper.
 */
public class KakaoShareContent extends BaseShareContent {
    public KakaoShareContent(String shareContent, UMImage image) {
        super(shareContent, image, null, null);
    }
}
