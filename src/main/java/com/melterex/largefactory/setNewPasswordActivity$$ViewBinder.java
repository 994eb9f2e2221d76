/*
 * Binds and unbinds the four views of setNewPasswordActivity for ButterKnife: bind looks each id
 * up in source through the Finder, casts the view to the field's type and assigns it, and unbind
 * sets the fields back to null.
 */
package com.melterex.largefactory;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.ButterKnife;

public class setNewPasswordActivity$$ViewBinder<T extends setNewPasswordActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView fails, citing the quoted field description, when the id is absent, so
        // the bound layout must contain all four ids.
        target.back = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.mobileregistration_back, "field 'back'"), R.id.mobileregistration_back, "field 'back'");
        target.fristPassword = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.enterloginpassword_pass, "field 'fristPassword'"), R.id.enterloginpassword_pass, "field 'fristPassword'");
        target.confirmPassword = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.enterloginpassword_Enteragain, "field 'confirmPassword'"), R.id.enterloginpassword_Enteragain, "field 'confirmPassword'");
        target.save = (Button) finder.castView((View) finder.findRequiredView(source, R.id.confirm, "field 'save'"), R.id.confirm, "field 'save'");
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields drops the target's references to the views once they are no longer
        // needed.
        target.back = null;
        target.fristPassword = null;
        target.confirmPassword = null;
        target.save = null;
    }
}
