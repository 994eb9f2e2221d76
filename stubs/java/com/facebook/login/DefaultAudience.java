package com.facebook.login;

/**
 * Stand-in for the Facebook SDK's audience of posts made after sign-in.
 */
public enum DefaultAudience {
    /**
     * The SDK has further audiences besides FRIENDS.
     */
    FRIENDS
}
