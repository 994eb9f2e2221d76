package com.umeng.socialize.controller;

import com.umeng.socialize.bean.SocializeConfig;

/**
 * Stand-in for the social-share framework's service (created by UMServiceFactory): it hands out
 * the framework's one config, where the added SSO handlers are found by request code.
 */
public class UMSocialService {
    UMSocialService() {
    }

    public SocializeConfig getConfig() {
        return SocializeConfig.getSocializeConfig();
    }
}
