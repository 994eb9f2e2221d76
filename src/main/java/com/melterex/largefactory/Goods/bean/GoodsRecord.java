/*
 * Serializable holder for a list of GoodsCharge entries; the whole list is set and read at once
 * through setData and getData.
 */
package com.melterex.largefactory.Goods.bean;

import java.io.Serializable;
import java.util.List;

public class GoodsRecord implements Serializable {
    private static final long serialVersionUID = 1L;

    private List<GoodsCharge> data;

    public List<GoodsCharge> getData() {
        return data;
    }

    public void setData(List<GoodsCharge> data) {
        this.data = data;
    }

    public static long getSerialversionuid() {
        return serialVersionUID;
    }
}
