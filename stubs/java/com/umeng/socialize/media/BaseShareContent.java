package com.umeng.socialize.media;

/**
 * Stand-in for the social-share framework's content wrapper: text, one media, a title and a
 * target address, handed to the handlers as the entity's media. The per-platform wrappers
 * (SimpleShareContent, FaceBookShareContent, FlickrShareContent, ...) extend it.
 */
public abstract class BaseShareContent implements UMediaObject {
    private final String shareContent;
    private final UMediaObject shareMedia;
    private final String title;
    private final String targetUrl;

    protected BaseShareContent(String shareContent, UMediaObject shareMedia, String title, String targetUrl) {
        this.shareContent = shareContent;
        this.shareMedia = shareMedia;
        this.title = title;
        this.targetUrl = targetUrl;
    }

    public String getShareContent() {
        return shareContent;
    }

    public UMediaObject getShareMedia() {
        return shareMedia;
    }

    public UMImage getShareImage() {
        return shareMedia instanceof UMImage ? (UMImage) shareMedia : null;
    }

    public String getTitle() {
        return title;
    }

    public String getTargetUrl() {
        return targetUrl;
    }

    @Override
    public boolean isUrlMedia() {
        return shareMedia != null && shareMedia.isUrlMedia();
    }

    @Override
    public String toUrl() {
        return shareMedia == null ? null : shareMedia.toUrl();
    }

    @Override
    public MediaType getMediaType() {
        return shareMedia == null ? MediaType.TEXT : shareMedia.getMediaType();
    }
}
