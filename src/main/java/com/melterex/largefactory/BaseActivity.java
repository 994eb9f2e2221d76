/*
 * Base activity that drops the title bar, forwards resume and pause to the Umeng analytics agent,
 * closes itself on back when one back-stack entry remains, and tracks whether the app has come
 * back from the background.
 */
package com.melterex.largefactory;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.KeyEvent;
import android.view.Window;

import com.umeng.analytics.MobclickAgent;

import java.util.List;

/**
 * Activity的基类，处理应用从后台切换到前台的事件以及其他Activity公用的操作，使用友盟统计Activity
 */
public abstract class BaseActivity extends FragmentActivity {

	// 是否已经从后台切换到前台
	public boolean resumed = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before any setContentView, which subclasses call after super.onCreate.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean result;
		// With exactly one entry left, back finishes the activity instead of popping that entry;
		// any other key or count goes to the default handling.
		if (KeyEvent.KEYCODE_BACK == keyCode && this.getSupportFragmentManager().getBackStackEntryCount() ==1) {  //如果Activity上的FrgmentManager栈中后退栈数目是1的话，销毁Activity
			finish();
			result = true;
		} else {
			result = super.onKeyDown(keyCode, event);
		}
		return result;
	}

	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);  //调用友盟的Activity计数
		if (!resumed) {
			resumed = true;
		}
	}

	@Override
	protected void onStop() {
		super.onStop();
		if (!isAppOnForeground()) {  //如果应用在后台的话
			// So resumed is false only between an onStop that finds the app not in the foreground
			// and the next onResume.
			resumed = false;
		}
	}

	/**
	 * 判断当前应用是否处于前台
	 */
	public boolean isAppOnForeground() {
		ActivityManager activityManager = (ActivityManager) getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
		List<RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses(); //获取所有运行的进程
		if (appProcesses == null) {
			return false;
		}
		// True only when a running process has this app's process name and foreground importance;
		// a null process list counts as background.
		for (RunningAppProcessInfo appProcess : appProcesses) {
			// 得到和当前应用进程名相同的进程，然后判断这个进程的级别
			if (appProcess.processName.equals(getApplicationInfo().processName) && appProcess.importance == RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
	}

}
