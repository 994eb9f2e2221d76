/*
 * Serializable data holder for one hot search keyword entry: an id, the keyword text, an add time
 * and a count, each with a plain getter and setter. HotWordsKey carries a list of these, and Gson
 * fills them from JSON by matching keys to these exact field names, such as _hk_keyword, so
 * renaming a field changes which key it reads.
 */
package com.melterex.largefactory.searchresults.fragment.bean;

import java.io.Serializable;

public class HotWords implements Serializable {
    private static final long serialVersionUID = 1L;
    private int _hk_id;
    private String _hk_keyword;
    private int _hk_add_time;
    private int _hk_count;

    public int get_hk_id() {
        return _hk_id;
    }

    public void set_hk_id(int _hk_id) {
        this._hk_id = _hk_id;
    }

    public String get_hk_keyword() {
        return _hk_keyword;
    }

    public void set_hk_keyword(String _hk_keyword) {
        this._hk_keyword = _hk_keyword;
    }

    public int get_hk_add_time() {
        return _hk_add_time;
    }

    public void set_hk_add_time(int _hk_add_time) {
        this._hk_add_time = _hk_add_time;
    }

    public int get_hk_count() {
        return _hk_count;
    }

    public void set_hk_count(int _hk_count) {
        this._hk_count = _hk_count;
    }

    public static long getSerialversionuid() {
        return serialVersionUID;
    }

}
