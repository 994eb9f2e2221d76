/*
 * Search box with a clear icon: every text change, clearing included, updates the icon and passes
 * the whole text to the listener.
 */
package com.melterex.largefactory.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

/**
 * Search box that tells its KeyWordsListener the text on every change, and shows a clear icon at
 * its right end while it holds text (a tap on the icon empties it).
 */
public class ClearEditText extends EditText implements TextWatcher {

	private KeyWordsListener listener;
	private Drawable clearIcon;

	public ClearEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
		clearIcon = getResources().getDrawable(android.R.drawable.ic_menu_close_clear_cancel);
		// The icon is sized to 1.2 times the text size, for example 24px for 20px text.
		int size = (int) (getTextSize() * 1.2f);
		clearIcon.setBounds(0, 0, size, size);
		addTextChangedListener(this);
		updateClearIcon();
	}

	public void setListener(KeyWordsListener listener) {
		this.listener = listener;
	}

	private void updateClearIcon() {
		Drawable[] d = getCompoundDrawables();
		// Keeps the left, top and bottom drawables and only swaps the right one.
		setCompoundDrawables(d[0], d[1], length() > 0 ? clearIcon : null, d[3]);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Only a release within the icon's width of the right padding clears the text: with width
		// 400, right padding 10 and icon 24, that means x above 366.
		if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null
				&& event.getX() > getWidth() - getPaddingRight() - clearIcon.getBounds().width()) {
			// Setting empty text runs afterTextChanged, which hides the icon and sends an empty
			// string to the listener.
			setText("");
			return true;
		}
		return super.onTouchEvent(event);
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		updateClearIcon();
		if (listener != null) {
			listener.getKeyWords(s.toString());
		}
	}

	public interface KeyWordsListener {
		void getKeyWords(String keyWords);
	}
}
