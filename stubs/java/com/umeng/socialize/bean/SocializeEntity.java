package com.umeng.socialize.bean;

import android.content.Context;

import com.umeng.socialize.media.UMediaObject;

/**
 * Stand-in for the social-share framework's share entity: what one descriptor shares (text,
 * media, or a share message for a shake). The handlers under com/umeng also call it h and
 * ShareEntity; they are pointed at this one name.
 */
public class SocializeEntity {
    public String descriptor;
    /** Set once the entity has been set up (controller.a.a). */
    public boolean e;
    private final String shareContent;
    private final UMediaObject media;
    private UMShareMsg shareMsg;
    private ShareType shareType = ShareType.NORMAL;

    public SocializeEntity(String descriptor, String shareContent, UMediaObject media) {
        this.descriptor = descriptor;
        this.shareContent = shareContent;
        this.media = media;
    }

    public String getShareContent() {
        return shareContent;
    }

    public UMediaObject getMedia() {
        return media;
    }

    public UMShareMsg getShareMsg() {
        return shareMsg;
    }

    public ShareType getShareType() {
        return shareType;
    }

    public void setShareType(ShareType shareType) {
        this.shareType = shareType;
    }

    /** Share statistics belong to the outside service; the stand-in sends and keeps none. */
    public void addStatisticsData(Context context, SHARE_MEDIA platform, int type) {
    }
}
