/*
 * Asks the delete-enabled text field to update its delete icon after every text change; the two
 * earlier change callbacks are left empty.
 */
package com.melterex.largefactory.view;

import android.text.Editable;
import android.text.TextWatcher;

class EditTextWatcher implements TextWatcher {
    final EditTextViewDel editor;

    EditTextWatcher(EditTextViewDel editor) {
        this.editor = editor;
    }

    public void onTextChanged(CharSequence sequence, int i, int i1, int i2) {
    }

    public void beforeTextChanged(CharSequence sequence, int i, int i1, int i2) {
    }

    public void afterTextChanged(Editable editable) {
        editor.updateDeleteIcon();
    }
}
