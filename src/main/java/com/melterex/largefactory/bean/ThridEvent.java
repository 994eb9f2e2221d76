/*
 * Carries one boolean fixed at construction, with no getter.
 */
package com.melterex.largefactory.bean;

/**
 * EventBus event posted on logout and on a password or phone change.
 */
public class ThridEvent {

    private boolean msg;

    public ThridEvent(boolean msg) {
        this.msg = msg;
    }
}
