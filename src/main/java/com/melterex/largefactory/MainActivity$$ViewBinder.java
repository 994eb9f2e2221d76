/*
 * Wires the main screen's cart badge and the icon and label of each of its four bottom tabs to
 * their layout views. bind looks up each view by resource id, requiring it to exist, and casts it
 * to the field's type; unbind resets the same nine fields to null.
 */
package com.melterex.largefactory;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

public class MainActivity$$ViewBinder<T extends MainActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Every lookup is required, so a layout missing any of these ids stops the binding; the tab
     * containers themselves are not bound here but found in the activity's initTabs.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        // numbers is the cart badge that the activity hides, shows and fills with the item count.
        target.numbers= finder.castView(finder.<TextView>findRequiredView(source, R.id.main_xiaoxi, "field 'numbers'"), R.id.main_xiaoxi, "field 'numbers'");

        target.home_picture= finder.castView(finder.<ImageView>findRequiredView(source, R.id.home_picture, "field 'home_picture'"), R.id.home_picture, "field 'home_picture'");
        target.home_text= finder.castView(finder.<TextView>findRequiredView(source, R.id.home_text, "field 'home_text'"), R.id.home_text, "field 'home_text'");
        target.goods_picture= finder.castView(finder.<ImageView>findRequiredView(source, R.id.goods_picture, "field 'goods_picture'"), R.id.goods_picture, "field 'goods_picture'");
        target.goods_text= finder.castView(finder.<TextView>findRequiredView(source, R.id.goods_text, "field 'goods_text'"), R.id.goods_text, "field 'goods_text'");
        target.truck_picture= finder.castView(finder.<ImageView>findRequiredView(source, R.id.truck_picture, "field 'truck_picture'"), R.id.truck_picture, "field 'truck_picture'");
        target.truck_text= finder.castView(finder.<TextView>findRequiredView(source, R.id.truck_text, "field 'truck_text'"), R.id.truck_text, "field 'truck_text'");
        target.my_picture= finder.castView(finder.<ImageView>findRequiredView(source, R.id.my_picture, "field 'my_picture'"), R.id.my_picture, "field 'my_picture'");
        target.my_text= finder.castView(finder.<TextView>findRequiredView(source, R.id.my_text, "field 'my_text'"), R.id.my_text, "field 'my_text'");
    }

    /**
     * Nulls each field set in bind, releasing the view references.
     */
    @Override
    public void unbind(T target) {
        target.numbers=null;
        target.home_picture=null;
        target.home_text=null;
        target.goods_picture=null;
        target.goods_text=null;
        target.truck_picture=null;
        target.truck_text=null;
        target.my_picture=null;
        target.my_text=null;
    }
}
