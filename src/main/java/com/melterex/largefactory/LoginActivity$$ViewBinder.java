/*
 * Connects the login screen's view fields to the views in its layout and releases them again. bind
 * looks up each view by resource id, casts it to the field's type and stores it on the target
 * activity; unbind sets the same six fields back to null. bind has to run after the layout is set,
 * because every lookup is required.
 */
package com.melterex.largefactory;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.melterex.largefactory.view.EditTextViewDel;

/**
 * ButterKnife ViewBinder，可用于将与ButterKnife注解的变量引用到控件上
 *
 * @param <T> 类
 */
public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * findRequiredView throws when the id is absent from source, using the quoted field
     * description in its message, so a layout lacking any of these six ids stops the binding;
     * castView then casts to the declared field type.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // 将mBack引用到控件R.id.login_back上
        target.mBack = finder.castView(finder.<ImageView>findRequiredView(source, R.id.login_back, "field 'mBack'"), R.id.login_back, "field 'mBack'");
        // 将mLogin引用到控件R.id.login_button上
        target.mLogin = finder.castView(finder.<Button>findRequiredView(source, R.id.login_button, "field 'mLogin'"), R.id.login_button, "field 'mLogin'");
        // 将mFreeregistration引用到控件R.id.login_Freeregistration上
        target.mFreeregistration = finder.castView(finder.<TextView>findRequiredView(source, R.id.login_Freeregistration, "field 'mFreeregistration'"), R.id.login_Freeregistration, "field 'mFreeregistration'");
        // 将mRetrievepassword引用到控件R.id.login_Retrievepassword上
        target.mRetrievepassword = finder.castView(finder.<TextView>findRequiredView(source, R.id.login_Retrievepassword, "field 'mRetrievepassword'"), R.id.login_Retrievepassword, "field 'mRetrievepassword'");

        // The two input boxes are cast to the project's EditTextViewDel type, so the layout must
        // use that view class for these ids or the cast fails.
        target.userName=finder.castView(finder.<EditTextViewDel>findRequiredView(source,R.id.user_name,"field 'userName'"),R.id.user_name, "field 'userName'");
        target.userPassword=finder.castView(finder.<EditTextViewDel>findRequiredView(source,R.id.user_password,"field 'userPassword'"),R.id.user_password, "field 'userPassword'");
    }

    /**
     * Clears every field that bind set, so the activity holds no view references after unbinding.
     */
    @Override
    public void unbind(T target) {
        target.mBack = null;
        target.mLogin = null;
        target.mFreeregistration = null;
        target.mRetrievepassword = null;
        target.userName=null;
        target.userPassword=null;
    }
}
