/*
 * The id is passed as a primitive long and boxed into Long, so getId never returns null for
 * objects made by this constructor. name and shopLogo are fixed once set.
 */
package com.melterex.largefactory.fragment.bean;

/**
 * A shop heading in the cart: the shop's goods are listed under its id.
 */
public class GroupInfo {

    private Long id;
    private String name;
    private String shopLogo;
    /**
     * Starts false, unlike ProductInfo, which derives its flag from isClick. Only setChoosed
     * changes it.
     */
    private boolean choosed;

    public GroupInfo(long id, String name, String shopLogo) {
        this.id = id;
        this.name = name;
        this.shopLogo = shopLogo;
    }

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getShopLogo() {
        return shopLogo;
    }

    public boolean isChoosed() {
        return choosed;
    }

    public void setChoosed(boolean choosed) {
        this.choosed = choosed;
    }
}
