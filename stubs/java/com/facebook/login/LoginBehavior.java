package com.facebook.login;

/**
 * Stand-in for the Facebook SDK's sign-in behaviour.
 */
public enum LoginBehavior {
    /**
     * The SDK has further behaviours besides this.
     */
    SSO_WITH_FALLBACK
}
