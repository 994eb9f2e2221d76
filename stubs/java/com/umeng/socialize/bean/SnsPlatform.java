package com.umeng.socialize.bean;

import com.umeng.socialize.controller.listener.SocializeListeners;

/**
 * Stand-in for the social-share framework's platform entry (key, shown word, icons, click
 * listener). The handlers under com/umeng also call it a, SharePlatform, CustomPlatform and
 * PlatformBean; they are pointed at this one name.
 */
public class SnsPlatform {
    public final String keyword;
    public final String showWord;
    public final int icon;
    public int grayIcon;
    public SocializeListeners.OnSnsPlatformClickListener clickListener;

    public SnsPlatform(String keyword, String showWord, int icon) {
        this.keyword = keyword;
        this.showWord = showWord;
        this.icon = icon;
    }

    public SnsPlatform(String keyword, int icon) {
        this(keyword, keyword, icon);
    }
}
