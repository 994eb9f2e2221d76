/*
 * An EditText that, while unfocused, draws its hint and its left compound drawable centred
 * together as one block, and while focused draws normally with a 100-pixel right margin. The view
 * handles its own focus and key events. Focus changes set the flag that onDraw reads and swap the
 * layout params. The Enter key hides the soft keyboard and notifies an OnSearchClickListener.
 */
package com.melterex.largefactory.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;

/**
 * @title 自定义的EditText, 未获得焦点时hint与左侧icon一起居中显示
 */
public class MyEditText extends EditText implements View.OnFocusChangeListener,
		View.OnKeyListener {
	/**
	 * Read by onDraw; it only follows real focus while the text is empty and the last key pressed
	 * was not Enter.
	 */
	private boolean hasFocus = false;
	private boolean isDown = false;
	private OnSearchClickListener listener;

	public MyEditText(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		registerListeners();
	}

	public MyEditText(Context context, AttributeSet attrs) {
		this(context, attrs, android.R.attr.editTextStyle);
		registerListeners();
	}

	public MyEditText(Context context) {
		this(context, null);
		registerListeners();
	}

	private void registerListeners() {
		setOnFocusChangeListener(this);
		setOnKeyListener(this);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if (hasFocus) {
			super.onDraw(canvas);
			return;
		}

		Drawable drawables[];

		drawables = this.getCompoundDrawables();

		if (drawables != null) {
			// 左侧的 Drawable
			Drawable requried = drawables[0];

			// Centres the block by shifting the canvas by half the spare width. For example, with
			// width 400, paddings of 20 and 20, a drawable of 40, drawable padding of 10 and a
			// hint of 100, the spare width is 400 - 150 - 40 = 210, so the content moves right by
			// 105.
			if (requried != null) {
				// 获取hint 文字宽度
				float hintWidth = this.getPaint().measureText(getHint().toString());

				// 获取 Drawable 的宽度
				int drawableWidth = requried.getIntrinsicWidth();

				// 获取 drawablePadding
				int tmpDistance = getCompoundDrawablePadding();

				// 获取整个文字 text + drawable 的长度
				float allTextWidth = drawableWidth + (hintWidth + tmpDistance);

				// 控件宽度减去整体宽度
				float tmpX = getWidth() - allTextWidth;

				// 减去左边距离,既 padding-left 值
				tmpX -= getPaddingLeft();

				// 减去右边的padding-right 值
				tmpX -= getPaddingRight();

				// 画布向右移动剩余宽度的一半
				canvas.translate(tmpX / 2.0F, 0);
			}
		}

		super.onDraw(canvas);
	}

	public void setListener(OnSearchClickListener listener) {
		this.listener = listener;
	}

	public interface OnSearchClickListener {
		public void onSearchClick(View view);
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		if (!isDown && TextUtils.isEmpty(this.getText().toString())) {
			this.hasFocus = hasFocus;
		}

		if (this.hasFocus) {
			// These are RelativeLayout params, so the parent is expected to be a RelativeLayout;
			// the right margin leaves room beside the focused field.
			RelativeLayout.LayoutParams layout = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
			layout.setMargins(0, 0, 100, 0);
			this.setLayoutParams(layout);
		} else {
			RelativeLayout.LayoutParams layout = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
			layout.setMargins(0, 0, 0, 0);
			this.setLayoutParams(layout);
		}
	}

	@Override
	public boolean onKey(View v, int keyCode, KeyEvent event) {
		// Any key other than Enter clears the flag again, so onFocusChange goes back to tracking
		// focus.
		isDown = (keyCode == KeyEvent.KEYCODE_ENTER ? true : false);
		if (isDown) {
			if (listener != null) {
				InputMethodManager inputMethodManager = (InputMethodManager) getContext()
						.getSystemService(Context.INPUT_METHOD_SERVICE);

				if (inputMethodManager.isActive()) {
					inputMethodManager.hideSoftInputFromWindow(
							getApplicationWindowToken(), 0);
				}
				listener.onSearchClick(v);
			}
		}
		// Returning false lets the EditText still handle the key itself.
		return false;
	}
}
