package com.umeng.socialize.net;

/**
 * Stand-in for the social-share framework's reply to an ab request; the stand-in's reply is empty.
 */
public class ac {
}
