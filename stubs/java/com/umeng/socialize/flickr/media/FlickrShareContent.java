package com.umeng.socialize.flickr.media;

import com.umeng.socialize.media.BaseShareContent;
import com.umeng.socialize.media.UMImage;

/**
 * Stand-in for the social-share framework's Flickr content wrapper.
 */
public class FlickrShareContent extends BaseShareContent {
    public FlickrShareContent(String shareContent, UMImage image) {
        super(shareContent, image, null, null);
    }
}
