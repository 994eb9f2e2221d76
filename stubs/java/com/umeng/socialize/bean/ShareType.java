package com.umeng.socialize.bean;

/**
 * Stand-in for the social-share framework's share kinds: a plain share, or one started by a
 * shake that carries its content in the share message.
 */
public enum ShareType {
    SHAKE, NORMAL
}
