package com.umeng.socialize.media;

/**
 * Stand-in for the social-share framework's music, given by its web address.
 */
public class UMusic implements UMediaObject {
    private final String url;

    public UMusic(String url) {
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
        return MediaType.MUSIC;
    }
}
