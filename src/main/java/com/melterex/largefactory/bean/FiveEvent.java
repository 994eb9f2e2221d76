/*
 * Holds one float fixed at construction; the class has no getter for it.
 */
package com.melterex.largefactory.bean;

/**
 * EventBus event posted after a registration.
 */
public class FiveEvent {

    private float value;

    public FiveEvent(float value) {
        this.value = value;
    }
}
