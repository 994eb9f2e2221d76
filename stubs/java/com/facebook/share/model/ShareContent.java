package com.facebook.share.model;

/**
 * Stand-in for the Facebook SDK's share content (P is the content, E its builder).
 */
public abstract class ShareContent<P extends ShareContent, E> {
}
