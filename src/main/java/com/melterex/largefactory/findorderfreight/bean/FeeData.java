/*
 * Carries freight amounts: one base value and two lists of float amounts, exposed through getters
 * and setters with no computation.
 */
package com.melterex.largefactory.findorderfreight.bean;

import java.util.List;

/**
 * 零担运费
 */

public class FeeData {
    // 基础运费
    private float oa;
    // 里程运费
    private List<Float> od;
    // 调车费、装卸费、停车费等之类
    private List<Float> of;

    public List<Float> getOf() {
        return of;
    }

    public void setOf(List<Float> of) {
        this.of = of;
    }

    /**
     * oa is a primitive float, so this getter boxes it and never returns null, while setOa unboxes
     * and throws NullPointerException if given null.
     */
    public Float getOa() {
        return oa;
    }

    public void setOa(Float oa) {
        this.oa = oa;
    }

    public List<Float> getOd() {
        return od;
    }

    public void setOd(List<Float> od) {
        this.od = od;
    }
}
