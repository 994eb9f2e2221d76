/*
 * Read-only Serializable pair of a parameter name and its value name, both strings.
 */
package com.melterex.largefactory.commodity.fragment.bean;

import java.io.Serializable;

/**
 * One parameter of a product (name and value), listed in the product details.
 */
public class GoodsAttr implements Serializable {

    private String attr_name;
    private String attr_value_name;

    public String getAttr_name() {
        return attr_name;
    }

    public String getAttr_value_name() {
        return attr_value_name;
    }
}
