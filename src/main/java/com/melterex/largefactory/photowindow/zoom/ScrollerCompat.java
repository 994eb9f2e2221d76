/*
 * Puts the platform scrolling helpers behind one abstract API, so callers drive a fling the same
 * way on any Android level. getScroller chooses the implementation by SDK level, and each nested
 * class forwards every call to its own wrapped scroller. A caller starts a fling, then repeatedly
 * calls computeScrollOffset and reads getCurrX/getCurrY until it returns false, or stops early
 * with forceFinished.
 */
package com.melterex.largefactory.photowindow.zoom;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.widget.OverScroller;
import android.widget.Scroller;

public abstract class ScrollerCompat{

	/**
	 * Builds a new instance on every call, so each view should keep its own.
	 */
	public static ScrollerCompat getScroller(Context context){
		// OverScroller only exists from API 9, so older devices get the plain Scroller.
		if(Build.VERSION.SDK_INT < 9){
			return new LegacyScroller(context);
		}else{
			return new OverScrollerCompat(context);
		}
	}
	
	//获取x轴
	public abstract int getCurrX();
	//获取y轴
	public abstract int getCurrY();
	//强制终止 
	public abstract void forceFinished(boolean finished);
	//计算偏移量
	public abstract boolean computeScrollOffset();
	//开始惯性滚动
	public abstract void fling(int startX, int startY,int velocityX,int velocityY,int minX, int maxX, int minY,int maxY,int overX,int overY);
	
	
	private static class LegacyScroller extends ScrollerCompat{
		private Scroller scroller;
		public LegacyScroller(Context context) {
			scroller = new Scroller(context);
		}
		
		@Override
		public int getCurrX() {
			return scroller.getCurrX();
		}

		@Override
		public int getCurrY() {
			return scroller.getCurrY();
		}

		@Override
		public void forceFinished(boolean finished) {
			scroller.forceFinished(finished);
		}

		@Override
		public boolean computeScrollOffset() {
			return scroller.computeScrollOffset();
		}

		@Override
		public void fling(int startX, int startY, int velocityX, int velocityY, int minX, int maxX, int minY, int maxY,
				int overX, int overY) {
			// Scroller.fling takes no overscroll range, so overX and overY are dropped here and
			// motion stops hard at the bounds.
			scroller.fling(startX, startY, velocityX, velocityY, minX, maxX, minY, maxY);
		}
		
	}

	/**
	 * TargetApi only quiets lint; the SDK check in getScroller is what keeps this class off older
	 * devices.
	 */
	@TargetApi(9)
	private static class OverScrollerCompat extends ScrollerCompat{
		
		private OverScroller scroller;
		
		public OverScrollerCompat(Context context) {
			scroller = new OverScroller(context);
		}
		@Override
		public int getCurrX() {
			return scroller.getCurrX();
		}

		@Override
		public int getCurrY() {
			return scroller.getCurrY();
		}

		@Override
		public void forceFinished(boolean finished) {
			scroller.forceFinished(finished);
		}

		@Override
		public boolean computeScrollOffset() {
			return scroller.computeScrollOffset();
		}

		@Override
		public void fling(int startX, int startY, int velocityX, int velocityY, int minX, int maxX, int minY, int maxY,
				int overX, int overY) {
			scroller.fling(startX, startY, velocityX, velocityY, minX, maxX, minY, maxY, overX, overY);
		}
		
	}
}
