package com.renn.rennsdk;

/**
 * Stand-in for the Renren SDK's token: b the token, c the refresh token, g its lifetime.
 */
public class AccessToken {
    public String b;
    public String c;
    public long g;
}
