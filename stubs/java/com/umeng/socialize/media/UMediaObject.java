package com.umeng.socialize.media;

/**
 * Stand-in for the social-share framework's media: an image, music, a video, or a platform's
 * content wrapper.
 */
public interface UMediaObject {
    enum MediaType {
        IMAGE, MUSIC, VEDIO, TEXT
    }

    boolean isUrlMedia();

    String toUrl();

    MediaType getMediaType();
}
