package com.umeng.socialize.media;

/**
 * Stand-in for the social-share framework's video, given by its web address.
 */
public class UMVideo implements UMediaObject {
    private final String url;

    public UMVideo(String url) {
        this.url = url;
    }

    @Override
    public boolean isUrlMedia() {
        return true;
    }

    @Override
    public String toUrl() {
        return url;
    }

    @Override
    public MediaType getMediaType() {
        return MediaType.VEDIO;
    }
}
