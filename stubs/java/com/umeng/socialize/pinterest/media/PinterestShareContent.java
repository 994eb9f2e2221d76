package com.umeng.socialize.pinterest.media;

import com.umeng.socialize.media.BaseShareContent;
import com.umeng.socialize.media.UMediaObject;

/**
 * Stand-in for the social-share framework's Pinterest content wrapper.
 */
public class PinterestShareContent extends BaseShareContent {
    public PinterestShareContent(UMediaObject shareMedia) {
        super(null, shareMedia, null, null);
    }
}
