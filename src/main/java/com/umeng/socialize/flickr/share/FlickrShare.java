/*
 * Shares an image to the Flickr app by handing it an ACTION_SEND intent. The platform built in
 * createNewPlatform carries a FlickrClickListener, whose tap sets the context and the static
 * entity before calling handleOnClick. handleOnClick checks that the app is installed and calls
 * shareTo. shareTo loads content from the entity, requires an image and picks the Flickr activity.
 * It then attaches the image file, re-saved with an extension when needed, launches the activity
 * and reports analytics.
 */
package com.umeng.socialize.flickr.share;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SnsPlatform;
import com.umeng.socialize.bean.SocializeConfig;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.common.ImageFormat;
import com.umeng.socialize.common.ResContainer;
import com.umeng.socialize.controller.listener.SocializeListeners;
import com.umeng.socialize.flickr.media.FlickrShareContent;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.sso.UMSsoHandler;
import com.umeng.socialize.utils.BitmapUtils;
import com.umeng.socialize.utils.DeviceConfig;
import com.umeng.socialize.utils.Log;
import com.umeng.socialize.utils.StatsUtils;

import java.io.File;
import java.util.List;

public class FlickrShare extends UMSsoHandler {
	private static final String PACKAGE_NAME = "com.yahoo.mobile.client.android.flickr";
	private static final String TAG = FlickrShare.class.getSimpleName();

	public FlickrShare(Context context) {
		super(context);
	}

	@Override
	protected SnsPlatform createNewPlatform() {
		String show_word = ResContainer.getString(mContext, "flickr_showword");
		int drawableId = ResContainer.getResourceId(mContext, ResContainer.ResType.DRAWABLE,
				"umeng_socialize_flickr");

		mPlatform = new SnsPlatform("flickr", show_word, drawableId);
		mPlatform.grayIcon = ResContainer.getResourceId(mContext, ResContainer.ResType.DRAWABLE,
				"umeng_socialize_flickr_gray");

		mPlatform.clickListener = new FlickrClickListener(this);
		return mPlatform;
	}

	@Override
	protected void handleOnClick(SnsPlatform platform, SocializeEntity entity,
			SocializeListeners.SnsPostListener listener) {
		// The selection and listener are recorded before the install check, so they are set even
		// when only the no-client toast is shown.
		SocializeConfig.setSelectedPlatfrom(SHARE_MEDIA.FLICKR);

		mConfig.registerListener(listener);

		if (isClientInstalled()) {
			shareTo();
		} else {
			String info = ResContainer.getString(mContext,
					"flickr_no_client");
			Toast.makeText(mContext, info, Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public int getRequstCode() {
		return 10102;
	}

	@Override
	public void authorize(Activity activity, SocializeListeners.UMAuthListener listener) {
	}

	@Override
	public void authorizeCallBack(int requestCode, int responseCode,
			Intent data) {
	}

	@Override
	public boolean isClientInstalled() {
		return DeviceConfig.isAppInstalled(PACKAGE_NAME, mContext);
	}

	public void setTitle(String title) {
		mTitle = title;
	}

	@Override
	public boolean shareTo() {
		loadShareContent();
		// Without an image this returns false, and a text-only message also triggers a hint toast
		// inside hasImageContent.
		if (!hasImageContent()) {
			return false;
		}

		Intent share = new Intent(Intent.ACTION_SEND);
		share.setType("image/*");
		final List<ResolveInfo> activityList = mContext.getPackageManager()
				.queryIntentActivities(share, 0);
		if (!activityList.isEmpty()) {
			boolean hasMatch = false;
			// The first activity whose package or class name contains the Flickr package name,
			// ignoring case, is taken and later matches are skipped.
			for (ResolveInfo info : activityList) {
				boolean matchPackage = info.activityInfo.packageName
						.toLowerCase().contains(
								PACKAGE_NAME.toLowerCase());
				boolean matchClass = info.activityInfo.name.toLowerCase()
						.contains(PACKAGE_NAME.toLowerCase());
				if (matchPackage || matchClass) {
					String filePath = getShareImagePath();
					// If no path is available, the intent still goes out with no stream attached.
					if (!TextUtils.isEmpty(filePath)) {
						share.putExtra(Intent.EXTRA_STREAM,
								Uri.fromFile(new File(filePath)));
					}

					share.setPackage(info.activityInfo.packageName);
					hasMatch = true;
					break;
				}
			}

			if (!hasMatch) {
				return false;
			}
			// mContext may be an application context, since the click listener sets one, and
			// starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK.
			share.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
					| Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
			mContext.startActivity(share);
			sendReport(true);
			return true;
		} else {
			Log.w(TAG, "don't scan package name...");
		}
		return false;
	}

	/**
	 * Takes everything after the first dot and compares it, case-sensitively, against each entry
	 * of ImageFormat.FORMAT_NAMES; for example img.jpg yields jpg. A path with no dot, a leading
	 * dot or a trailing dot returns false.
	 */
	private boolean hasKnownSuffix(String filepath) {
		boolean has = false;
		int index = filepath.indexOf(".");
		if (index > 0 && index < filepath.length() - 1) {
			String suffix = filepath.substring(index + 1);
			for (String name : ImageFormat.FORMAT_NAMES) {
				if (suffix.equals(name)) {
					has = true;
					break;
				}
			}
		}

		return has;
	}

	private String getShareImagePath() {
		String result = null;
		if (mShareMedia != null && mShareMedia instanceof UMImage) {
			UMImage image = (UMImage) mShareMedia;
			// Waits until the image has been written to its cache file, so that getImageCachePath
			// has a file to return.
			if (!image.isSerialized()) {
				image.waitImageToSerialize();
			}
			result = image.getImageCachePath();
			if (!hasKnownSuffix(result)) {
				// 图片没有已知后缀时，按实际格式另存一份带后缀的文件
				String ext = ImageFormat.checkFormat(image.toByte());
				result = saveBitmapWithFormat(result, ext);
			}
		}
		return result;
	}

	private void loadShareContent() {
		mShareContent = mEntity.getShareContent();
		mShareMedia = mEntity.getMedia();

		// A FlickrShareContent wraps both parts, so its own text and image replace the entity's
		// values.
		if (mShareMedia instanceof FlickrShareContent) {
			FlickrShareContent flickrContent = (FlickrShareContent) mShareMedia;
			mShareContent = flickrContent.getShareContent();
			mShareMedia = flickrContent.getShareImage();
		}
	}

	private boolean hasImageContent() {
		boolean hasImg = false;
		if (mShareMedia != null && mShareMedia instanceof UMImage) {
			hasImg = true;
		} else if (!TextUtils.isEmpty(mShareContent)&& mShareMedia == null) {
			String content = ResContainer.getString(mContext,"flickr_content");
			Toast.makeText(mContext, content, Toast.LENGTH_SHORT).show();
		}
		return hasImg;
	}
	private String saveBitmapWithFormat(String src, String ext) {
		String result = src;
		// When the file cannot be decoded, the original path is returned unchanged. Otherwise the
		// bitmap is written to src plus a dot plus ext, passed through BitmapUtils.getFileName,
		// and recycled after saving.
		Bitmap bitmap = BitmapUtils.getBitmapFromFile(src);
		if (bitmap != null) {
			result = src + "." + ext;
			result = BitmapUtils.getFileName(result);
			BitmapUtils.saveBitmap(result, bitmap);
			bitmap.recycle();
		}
		return result;
	}

	@Override
	protected void sendReport(boolean succeed) {
		// Sends the entity descriptor, the text, the media and the Flickr platform name to
		// StatsUtils.
		StatsUtils.sendAnalytic(mContext, mEntity.descriptor, mShareContent, mShareMedia,SHARE_MEDIA.FLICKR.toString());
	}
}
