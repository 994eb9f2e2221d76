/*
 * Hands each size change, with old and new heights, to a ScrollStateNotifier posted on this view;
 * the listener set through setStateListener receives the resulting state.
 */
package com.melterex.largefactory.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 高度变小超过 50px (软键盘弹出) 时通知状态 1, 其他尺寸变化通知状态 0
 */
public class LinearLayoutView extends LinearLayout {
	StateListener stateListener;

	public LinearLayoutView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setStateListener(StateListener stateListener) {
		this.stateListener = stateListener;
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		// 在布局结束后再通知, 监听里可以改动界面
		post(new ScrollStateNotifier(this, oldh, h));
	}

	public interface StateListener {
		void stateChange(int state);
	}
}
