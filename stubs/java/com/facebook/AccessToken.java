package com.facebook;

import java.util.Date;

/**
 * Stand-in for the Facebook SDK's access token. Nobody is signed in, so there is no current token.
 */
public final class AccessToken {
    private final String token;
    private final String userId;
    private final Date expires;

    public AccessToken(String token, String userId, Date expires) {
        this.token = token;
        this.userId = userId;
        this.expires = expires;
    }

    /**
     * Always null here; the Facebook SDK returns the signed-in user's token.
     */
    public static AccessToken getCurrentAccessToken() {
        return null;
    }

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }

    public Date getExpires() {
        return expires;
    }
}
