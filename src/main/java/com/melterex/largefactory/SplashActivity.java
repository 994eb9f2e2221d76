/*
 * Splash screen that checks the network first. With a connection it initializes the TokenManager
 * and plays a fade animation whose listener receives the stored and current version strings.
 * Without one it asks whether to open the network settings. A receiver for a push message action
 * is registered in onCreate and unregistered in onDestroy. Pause and resume are forwarded to the
 * push and analytics SDKs.
 */
package com.melterex.largefactory;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import cn.jpush.android.api.JPushInterface;

import com.umeng.analytics.MobclickAgent;
import com.melterex.largefactory.UtilsNomal.AppPreferences;
import com.melterex.largefactory.UtilsNomal.AppVersionReader;
import com.melterex.largefactory.UtilsNomal.NetworkStatusChecker;
import com.melterex.largefactory.UtilsNomal.StringUtils;
import com.melterex.largefactory.utils.TokenManager;

public class SplashActivity extends Activity {

	public static boolean isForeground = false;
	private Animation mAnimation;
	private NetworkStatusChecker mChecker;
	private View mView;
	static int TIME = 3000;
	private MessageReceiver mMessageReceiver;
	public static final String MESSAGE_RECEIVED_ACTION = "com.example.jpushdemo.MESSAGE_RECEIVED_ACTION";
	public static final String KEY_TITLE = "title";
	public static final String KEY_MESSAGE = "message";
	public static final String KEY_EXTRAS = "extras";

	@SuppressWarnings("deprecation")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mView = View.inflate(this, R.layout.activity_splash, null);
		setContentView(mView);
		AppPreferences.putPopuValue(SplashActivity.this, "isPoup", true);
		// Must stay paired with the unregisterReceiver in onDestroy; unregistering a receiver that
		// was never registered throws.
		registerMessageReceiver();
		MobclickAgent.setDebugMode(true);
		mChecker = new NetworkStatusChecker(this);
		NetConnect();
	}

	private void NetConnect() {
		if (mChecker.isOpenNetwork()) {
			AppVersionReader versionReader = new AppVersionReader(this);
			String newVersion = versionReader.getVersion();
			Log.i("newVersion", newVersion + "");
			// Null when no version has been stored yet, as on a first install; WelComeActivivty
			// writes the current version under this same key when it moves on to the main screen.
			String recordeVersion = AppPreferences.getVersion(this, "version",
					null);
			TokenManager mTokenManager = TokenManager
					.getInstance(SplashActivity.this);
			mTokenManager.Initialize();
			mAnimation = AnimationUtils.loadAnimation(this, R.anim.alpha);
			mView.startAnimation(mAnimation);
			// Setting the listener right after startAnimation still takes effect, because the
			// animation only begins on a later draw pass.
			mAnimation.setAnimationListener(new SplashAnimationListener(this,
					recordeVersion, newVersion));
			// Build.VERSION.SDK holds the API level as a string, so it is parsed;
			// overridePendingTransition exists from level 5 on.
			if (Integer.valueOf(Build.VERSION.SDK) >= 5) {
				overridePendingTransition(R.anim.in, R.anim.out);
			}
		} else {
			// Nothing else proceeds on this path; what happens next depends on the two button
			// listeners.
			AlertDialog.Builder builder = new AlertDialog.Builder(this);

			builder.setTitle("没有可用的网络");

			builder.setMessage("是否对网络进行设置?");

			builder.setPositiveButton("确定", new OpenSettingsListener(this));

			builder.setNegativeButton("取消", new CancelNetworkListener(this));

			builder.show();
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		isForeground = true;
		JPushInterface.onPause(this);
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		isForeground = true;
		JPushInterface.onResume(this);
		MobclickAgent.onResume(this);
	}

	@Override
	protected void onDestroy() {
		unregisterReceiver(mMessageReceiver);
		super.onDestroy();
	}

	public class MessageReceiver extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			// Only this one action is handled; extras are appended only when they are non-empty.
			if (MESSAGE_RECEIVED_ACTION.equals(intent.getAction())) {
				String messge = intent.getStringExtra(KEY_MESSAGE);
				String extras = intent.getStringExtra(KEY_EXTRAS);
				StringBuilder showMsg = new StringBuilder();
				showMsg.append(KEY_MESSAGE + " : " + messge + "\n");
				if (!StringUtils.isEmpty(extras)) {
					showMsg.append(KEY_EXTRAS + " : " + extras + "\n");
				}

			}
		}
	}

	public void registerMessageReceiver() {
		mMessageReceiver = new MessageReceiver();
		IntentFilter filter = new IntentFilter();
		// The highest filter priority lets this receiver run before lower-priority receivers when
		// the broadcast is ordered.
		filter.setPriority(IntentFilter.SYSTEM_HIGH_PRIORITY);
		filter.addAction(MESSAGE_RECEIVED_ACTION);
		registerReceiver(mMessageReceiver, filter);
	}

}
