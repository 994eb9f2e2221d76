/*
 * Splash animation listener that, once the animation ends, passes itself, with the activity and
 * the saved and current version strings, to SplashRedirectTask and runs that task at once on the
 * same thread; start and repeat events are ignored.
 */
package com.melterex.largefactory;

import android.app.Activity;
import android.view.animation.Animation;

/**
 * Waits for the end of the splash animation, then SplashRedirectTask opens the guide or the main
 * screen by comparing the saved version with the running one.
 */
class SplashAnimationListener implements Animation.AnimationListener {
	final Activity activity;
	final String savedVersion;
	final String currentVersion;

	SplashAnimationListener(SplashActivity activity, String savedVersion, String currentVersion) {
		this.activity = activity;
		this.savedVersion = savedVersion;
		this.currentVersion = currentVersion;
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		new SplashRedirectTask(this).run();
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}
}
