package com.umeng.socialize.bean;

/**
 * Stand-in for the social-share framework's platform list (com.umeng.socialize is not served
 * anywhere). A platform's key is its lower-case name, the one its handler registers.
 */
public enum SHARE_MEDIA {
    FACEBOOK, FLICKR, FOURSQUARE, KAKAO, PINTEREST, POCKET, RENREN, TUMBLR;

    /** Each platform's own activity request code, clear of the codes the handlers fix. */
    private static final int FIRST_REQUEST_CODE = 10200;

    public static SHARE_MEDIA convertToEmun(String key) {
        for (SHARE_MEDIA media : values()) {
            if (media.toString().equals(key)) {
                return media;
            }
        }
        return null;
    }

    public int getReqCode() {
        return FIRST_REQUEST_CODE + ordinal();
    }

    @Override
    public String toString() {
        return name().toLowerCase(java.util.Locale.ROOT);
    }
}
