/*
 * Registers itself as its own TextWatcher in both constructors and, after each edit, forwards the
 * full text to its single listener; the before and during callbacks do nothing.
 */
package com.melterex.largefactory.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * An EditText that hands its whole text to one listener after every change (the refund count and
 * amount fields of a goods row).
 */
public class RemarkEditText extends EditText implements TextWatcher {

    public interface OnTextChangerListener {
        void onTextChanger(String s);
    }

    private OnTextChangerListener listener;

    public RemarkEditText(Context context) {
        super(context);
        addTextChangedListener(this);
    }

    public RemarkEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        addTextChangedListener(this);
    }

    public void setOnTextChangerListener(OnTextChangerListener listener) {
        this.listener = listener;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Without a listener, changes are dropped; a setText from code also arrives here.
        if (listener != null) {
            // A listener that sets this field's text triggers this call again.
            listener.onTextChanger(s.toString());
        }
    }
}
