/*
 * A single static list shared by every screen; an activity stays referenced here until it is
 * removed or the list is cleared.
 */
package com.melterex.largefactory.photowindow;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The screens of one photo-picking round (the refund screen and the pickers it opened), so that
 * Back on the refund screen closes them together.
 */
public class ActivityConfig {
    public static List<Activity> activityList = new ArrayList<Activity>();
}
