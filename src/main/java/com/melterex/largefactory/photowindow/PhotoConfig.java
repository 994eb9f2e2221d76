/*
 * A mutable static default of 4; changing it affects every later pick.
 */
package com.melterex.largefactory.photowindow;

/**
 * Settings of the photo picker: how many pictures one refund application may carry.
 */
public class PhotoConfig {
    public static int num = 4;
}
