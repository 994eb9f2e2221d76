package com.google.android.gms.appindexing;

/**
 * Stand-in for the app-indexing action that AppIndexApi's start and end take. The indexing
 * service is not rebuilt; nothing in the app creates an action.
 */
public class Action {
}
