/*
 * Shares an image to the Foursquare app through a chooser that wraps an ACTION_SEND intent. A tap
 * on the platform from createNewPlatform goes through FoursquareClickListener to handleOnClick,
 * which calls shareTo only when the app is installed. shareTo takes the image from the entity,
 * unwrapping SimpleShareContent, and finds the Foursquare activity. It then attaches the image
 * file and reports analytics; no text is sent.
 */
package com.umeng.socialize.foursquare.share;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.Toast;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SnsPlatform;
import com.umeng.socialize.bean.SocializeConfig;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.common.ResContainer;
import com.umeng.socialize.controller.listener.SocializeListeners;
import com.umeng.socialize.media.SimpleShareContent;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.sso.UMSsoHandler;
import com.umeng.socialize.utils.DeviceConfig;
import com.umeng.socialize.utils.Log;
import com.umeng.socialize.utils.StatsUtils;

import java.io.File;
import java.util.List;

public class FoursquareShare extends UMSsoHandler {
	private static final String TAG = FoursquareShare.class.getSimpleName();
	private static final String PACKAGE_NAME = "com.joelapenna.foursquared";

	public FoursquareShare(Context context) {
		super(context);
	}

	@Override
	protected SnsPlatform createNewPlatform() {
		String show_word = ResContainer.getString(mContext, "foursquare_showword");
		int drawableId = ResContainer.getResourceId(mContext, ResContainer.ResType.DRAWABLE,
				"umeng_socialize_foursquare");

		mPlatform = new SnsPlatform("foursquare", show_word, drawableId);
		mPlatform.grayIcon = ResContainer.getResourceId(mContext, ResContainer.ResType.DRAWABLE,
				"umeng_socialize_foursquare_gray");

		mPlatform.clickListener = new FoursquareClickListener(this);
		return mPlatform;
	}

	@Override
	protected void handleOnClick(SnsPlatform platform, SocializeEntity entity,
			SocializeListeners.SnsPostListener listener) {
		SocializeConfig.setSelectedPlatfrom(SHARE_MEDIA.FOURSQUARE);

		mConfig.registerListener(listener);

		// Without the app installed, only a toast is shown and nothing is shared.
		if (isClientInstalled()) {
			shareTo();
		} else {
			String info = ResContainer.getString(mContext,
					"foursquare_no_client");
			Toast.makeText(mContext, info, Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public int getRequstCode() {
		return 10098;
	}

	@Override
	public void authorize(Activity activity, SocializeListeners.UMAuthListener listener) {
		// foursquare 没有授权
	}

	@Override
	public void authorizeCallBack(int requestCode, int responseCode,
			Intent data) {
	}

	@Override
	public boolean isClientInstalled() {
		return DeviceConfig.isAppInstalled(PACKAGE_NAME, mContext);
	}

	@Override
	public boolean shareTo() {
		loadShareContent();
		// Every case without a UMImage, text-only shares included, shows the hint toast here.
		if (!hasImageContent()) {
			String content = ResContainer.getString(mContext,
					"foursquare_content");
			Toast.makeText(mContext, content, Toast.LENGTH_SHORT).show();
			return false;
		}

		Intent share = new Intent(Intent.ACTION_SEND);
		share.setType("image/*");
		final List<ResolveInfo> activityList = mContext.getPackageManager()
				.queryIntentActivities(share, 0);
		if (!activityList.isEmpty()) {
			boolean hasMatch = false;
			for (ResolveInfo info : activityList) {
				// Names are lowercased and searched for PACKAGE_NAME as written, and the constant
				// is already lowercase.
				boolean matchPackage = info.activityInfo.packageName
						.toLowerCase().contains(PACKAGE_NAME);
				boolean matchClass = info.activityInfo.name.toLowerCase()
						.contains(PACKAGE_NAME);
				if (matchPackage || matchClass) {
					// 有图
					UMImage image = (UMImage) mShareMedia;
					// Waits for the image to be written to its cache file before its path is used.
					if (!image.isSerialized()) {
						image.waitImageToSerialize();
					}
					share.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(
							image.getImageCachePath())));

					share.setPackage(info.activityInfo.packageName);
					hasMatch = true;
					break;
				}
			}

			if (!hasMatch) {
				return false;
			}

			// The intent already names the matched package through setPackage. It is wrapped in a
			// chooser titled choose foursquare app, and NEW_TASK lets it start from a non-Activity
			// context.
			Intent chooser = Intent.createChooser(share,
					"choose foursquare app");
			chooser.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			mContext.startActivity(chooser);
			sendReport(true);
			return true;
		} else {
			Log.w(TAG, "don't scan package name...");
		}
		return false;
	}

	private boolean hasImageContent() {
		return mShareMedia != null && mShareMedia instanceof UMImage;
	}

	private void loadShareContent() {
		mShareMedia = mEntity.getMedia();
		// Only the image of a SimpleShareContent is kept, and the entity's text is never loaded.
		if (mShareMedia instanceof SimpleShareContent) {
			SimpleShareContent simpleContent = (SimpleShareContent) mShareMedia;
			mShareMedia = simpleContent.getShareImage();
		}
	}

	@Override
	protected void sendReport(boolean succeed) {
		// Text is passed as null because this handler shares only the image.
		StatsUtils.sendAnalytic(mContext, mEntity.descriptor, null, mShareMedia,SHARE_MEDIA.FOURSQUARE.toString());
	}

}
