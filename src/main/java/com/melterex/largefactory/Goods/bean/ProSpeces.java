/*
 * Serializable pair of one colour and one size specification, a ProSpecColor and a ProSpecSize,
 * set and read independently; each stays null until its setter runs.
 */
package com.melterex.largefactory.Goods.bean;

import java.io.Serializable;

public class ProSpeces implements Serializable {
    private static final long serialVersionUID = 1L;

    private ProSpecColor color;
    private ProSpecSize size;

    public ProSpecColor getColor() {
        return color;
    }

    public void setColor(ProSpecColor color) {
        this.color = color;
    }

    public ProSpecSize getSize() {
        return size;
    }

    public void setSize(ProSpecSize size) {
        this.size = size;
    }


    public static long getSerialversionuid() {
        return serialVersionUID;
    }
}
