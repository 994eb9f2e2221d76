/*
 * Input field whose right drawable is a delete icon while it holds text; the text watcher added in
 * init() and the touch handler both work with that icon.
 */
package com.melterex.largefactory.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

import com.melterex.largefactory.R;

/**
 * 带删除图标的输入框: 有内容时右侧显示图标, 点击图标清空
 */
public class EditTextViewDel extends EditText {
	private Drawable deleteIcon;

	public EditTextViewDel(Context context) {
		super(context);
		init();
	}

	public EditTextViewDel(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	private void init() {
		deleteIcon = getResources().getDrawable(R.drawable.edit_delete);
		// The bounds must be set because setCompoundDrawables draws a drawable only within its
		// bounds; the icon's natural size is used.
		deleteIcon.setBounds(0, 0, deleteIcon.getIntrinsicWidth(), deleteIcon.getIntrinsicHeight());
		addTextChangedListener(new EditTextWatcher(this));
		updateDeleteIcon();
	}

	void updateDeleteIcon() {
		Drawable[] drawables = getCompoundDrawables();
		Drawable right = length() > 0 ? deleteIcon : null;
		setCompoundDrawables(drawables[0], drawables[1], right, drawables[3]);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Tests the text length rather than the shown drawable, so a release over the right strip
		// clears the field whenever it holds text.
		if (event.getAction() == MotionEvent.ACTION_UP && length() > 0
				&& event.getX() > getWidth() - getPaddingRight() - deleteIcon.getBounds().width()) {
			setText("");
			return true;
		}
		return super.onTouchEvent(event);
	}
}
