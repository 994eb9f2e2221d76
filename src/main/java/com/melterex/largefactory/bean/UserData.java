/*
 * Serializable holder that only has getters. Nothing in the class sets its fields, so they stay 0
 * or null unless they are filled from outside, for example by reflection.
 */
package com.melterex.largefactory.bean;

import java.io.Serializable;

/**
 * The user and the credentials that TokenManager takes the access token with.
 */
public class UserData implements Serializable {

    private int userId;
    private String appId;
    private String credential;
    private String appSecret;

    public int getUserId() {
        return userId;
    }

    public String getAppId() {
        return appId;
    }

    public String getCredential() {
        return credential;
    }

    public String getAppSecret() {
        return appSecret;
    }
}
