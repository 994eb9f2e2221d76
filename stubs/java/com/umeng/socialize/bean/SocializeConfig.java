package com.umeng.socialize.bean;

import com.umeng.socialize.controller.listener.SocializeListeners;
import com.umeng.socialize.sso.UMSsoHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the social-share framework's one config: the added platforms, the SSO handlers by
 * request code, the share listeners, and the platform last chosen. The handlers under com/umeng
 * also call it g, ShareConfig and SocializeSettings; they are pointed at this one name.
 */
public class SocializeConfig {
    private static final SocializeConfig CONFIG = new SocializeConfig();
    private static SHARE_MEDIA selectedPlatform;

    private final List<SnsPlatform> platforms = new ArrayList<SnsPlatform>();
    private final Map<Integer, UMSsoHandler> ssoHandlers = new HashMap<Integer, UMSsoHandler>();
    private final List<SocializeListeners.SnsPostListener> listeners =
            new ArrayList<SocializeListeners.SnsPostListener>();

    public static SocializeConfig getSocializeConfig() {
        return CONFIG;
    }

    public static void setSelectedPlatfrom(SHARE_MEDIA platform) {
        selectedPlatform = platform;
    }

    public static SHARE_MEDIA getSelectedPlatfrom() {
        return selectedPlatform;
    }

    public synchronized void addCustomPlatform(SnsPlatform platform) {
        if (platform != null && !platforms.contains(platform)) {
            platforms.add(platform);
        }
    }

    /** The added platforms, in the order added: the share board. */
    public synchronized List<SnsPlatform> getPlatforms() {
        return new ArrayList<SnsPlatform>(platforms);
    }

    public synchronized void setSsoHandler(UMSsoHandler handler) {
        ssoHandlers.put(handler.getRequstCode(), handler);
    }

    public synchronized UMSsoHandler getSsoHandler(int requestCode) {
        return ssoHandlers.get(requestCode);
    }

    public synchronized void registerListener(SocializeListeners.SnsPostListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void fireAllListenersOnStart(Class<?> type) {
        for (SocializeListeners.SnsPostListener listener : listenersOf(type)) {
            listener.onStart();
        }
    }

    public void fireAllListenersOnComplete(Class<?> type, SHARE_MEDIA platform, int status,
            SocializeEntity entity) {
        for (SocializeListeners.SnsPostListener listener : listenersOf(type)) {
            listener.onComplete(platform, status, entity);
        }
    }

    private synchronized List<SocializeListeners.SnsPostListener> listenersOf(Class<?> type) {
        List<SocializeListeners.SnsPostListener> found = new ArrayList<SocializeListeners.SnsPostListener>();
        for (SocializeListeners.SnsPostListener listener : listeners) {
            if (type.isInstance(listener)) {
                found.add(listener);
            }
        }
        return found;
    }
}
