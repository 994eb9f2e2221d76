/*
 * Shares text or an image to the installed Tumblr app by sending an ACTION_SEND intent aimed at
 * that app's package. createNewPlatform builds the SnsPlatform entry, and its click listener calls
 * doShare. doShare registers the post listener, then either calls shareTo or shows a toast when
 * the app is missing. shareTo first copies content from the shared entity into the inherited
 * mShareContent, mMedia and mTitle fields, then picks a matching activity, attaches an image file
 * or the text, and launches it. If an image path has no known extension, the image is re-saved
 * with one before its file URI is attached.
 */
package com.umeng.socialize.tumblr.share;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeConfig;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.bean.SnsPlatform;
import com.umeng.socialize.common.ImageFormat;
import com.umeng.socialize.common.ResContainer;
import com.umeng.socialize.controller.listener.SocializeListeners;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.sso.UMSsoHandler;
import com.umeng.socialize.tumblr.media.TumblrShareContent;
import com.umeng.socialize.utils.StatsUtils;
import com.umeng.socialize.utils.BitmapUtils;
import com.umeng.socialize.utils.DeviceConfig;
import com.umeng.socialize.utils.Log;

import java.io.File;
import java.util.Iterator;
import java.util.List;

public class TumblrPlatform extends UMSsoHandler {
	private static final String TAG = TumblrPlatform.class.getSimpleName();
	private static final String PACKAGE_NAME = "com.tumblr";

	public TumblrPlatform(Context context) {
		super(context);
	}

	@Override
	protected SnsPlatform createNewPlatform() {
		String showWord = ResContainer.getString(mContext, "tumblr_showword");
		int bigId = ResContainer.getResourceId(mContext, ResContainer.ResType.DRAWABLE, "umeng_socialize_tumblr");
		int smallId = ResContainer.getResourceId(mContext, ResContainer.ResType.DRAWABLE, "umeng_socialize_tumblr_gray");
		// The platform is also kept in mPlatform so TumblrClickListener can pass it back into
		// doShare.
		mPlatform = new SnsPlatform("tumblr", showWord, bigId);
		mPlatform.grayIcon = smallId;
		mPlatform.clickListener = new TumblrClickListener(this);
		return mPlatform;
	}

	@Override
	public void authorize(Activity activity, SocializeListeners.UMAuthListener listener) {

	}

	@Override
	public void authorizeCallBack(int requestCode, int resultCode, Intent data) {

	}

	@Override
	protected void doShare(SnsPlatform platform, SocializeEntity entity, SocializeListeners.SnsPostListener listener) {
		// The listener is registered before the client check, so it stays registered even when
		// only the toast is shown.
		SocializeConfig.setSelectedPlatfrom(SHARE_MEDIA.TUMBLR);
		mListenerManager.registerListener(listener);
		boolean clientInstalled = isClientInstalled();
		if (clientInstalled) {
			shareTo();
		} else {
			String tipmsg = ResContainer.getString(mContext, "tumblr_no_client");
			Toast.makeText(mContext, tipmsg, Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public boolean isClientInstalled() {
		return DeviceConfig.isAppInstalled(PACKAGE_NAME, mContext);
	}

	@Override
	public boolean shareTo() {
		this.loadShareContent();
		if (!this.hasShareContent()) {
			return false;
		} else {
			Intent intent = new Intent("android.intent.action.SEND");
			// The MIME type decides which activities the query below returns.
			if(mMedia != null){
			intent.setType("image/*");
			}else{
				intent.setType("text/*");	
			}
			PackageManager pm = this.mContext.getPackageManager();
			List activitys = pm.queryIntentActivities(intent, 0);
			boolean find = false;
			if (!activitys.isEmpty()) {
				Iterator iterator = activitys.iterator();
				while (iterator.hasNext()) {
					ResolveInfo ri = (ResolveInfo) iterator.next();
					// An activity matches when the lowercased package name or activity class name
					// contains the package text. The first match wins, and the intent is then
					// pinned to that activity's package.
					if (ri.activityInfo.packageName.toLowerCase().contains(PACKAGE_NAME) || ri.activityInfo.name.toLowerCase().contains(PACKAGE_NAME)) {
						intent.putExtra("android.intent.extra.SUBJECT", mTitle);
						String targetFilePath = this.getImagePath();
						// When an image file exists, the stream URI is attached instead of
						// EXTRA_TEXT, so the text is not sent.
						if (!TextUtils.isEmpty(targetFilePath)) {
							intent.putExtra("android.intent.extra.STREAM", Uri.fromFile(new File(targetFilePath)));
						} else {
							intent.putExtra("android.intent.extra.TEXT", mShareContent);
						}
						intent.setPackage(ri.activityInfo.packageName);
						find = true;
						break;
					}
				}
				if (!find) {
					return false;
				}
				// FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
				intent.setFlags(270532608);
				this.mContext.startActivity(intent);
				// Analytics are sent only after the activity has been started.
				this.sendAnalytics(true);
				return true;
			} else {
				Log.w(TAG, "don\'t scan package name...");
				return false;
			}
		}
	}

	/**
	 * Compares the text after the first dot with ImageFormat.FORMAT_NAMES. For "img.png" the dot
	 * is at index 3, so ext is "png". No dot, or a dot at index 0 or at the last character, gives
	 * false.
	 */
	private boolean hasFormatExtension(String path) {
		boolean has = false;
		int index = path.indexOf(".");
		if (index > 0 && index < path.length() - 1) {
			String ext = path.substring(index + 1);
			String[] fs = ImageFormat.FORMAT_NAMES;
			String[] formatArray = fs;
			int length = fs.length;
			for (int i = 0; i < length; ++i) {
				String f = formatArray[i];
				if (ext.equals(f)) {
					has = true;
					break;
				}
			}
			return has;
		} else {
			return has;
		}
	}

	/**
	 * Decodes the file and saves it again under a name built from fromPath + "." + ext, then
	 * recycles the bitmap. If decoding returns null, fromPath is returned unchanged.
	 */
	private String cacheImage(String fromPath, String ext) {
		String path = fromPath;
		Bitmap bitmap = BitmapUtils.getBitmapFromFile(fromPath);
		if (bitmap != null) {
			path = BitmapUtils.getFileName(fromPath + "." + ext);
			BitmapUtils.saveBitmap(path, bitmap);
			bitmap.recycle();
		}
		return path;
	}

	private String getImagePath() {
		String path = null;
		if (mMedia != null && mMedia instanceof UMImage) {
			UMImage image = (UMImage) this.mMedia;
			if (!image.isSerialized()) {
				// Waits for serialization before reading the image's cache path.
				image.waitImageToSerialize();
			}
			path = image.getImageCachePath();
			if (!this.hasFormatExtension(path)) {
				String fm = ImageFormat.checkFormat(image.toByte());
				path = this.cacheImage(path, fm);
			}
		}
		return path;
	}

	private boolean hasShareContent() {
		// Either non-empty text or a UMImage is enough, because && binds tighter than ||.
		return !TextUtils.isEmpty(mShareContent) || this.mMedia != null && this.mMedia instanceof UMImage;
	}

	private void loadShareContent() {
		// The entity's content is the default. A TumblrShareContent media overrides the text, is
		// replaced by its own image, and supplies the title.
		mShareContent = mEntity.getShareContent();
		mMedia = mEntity.getMedia();

		if (mMedia instanceof TumblrShareContent) {
			TumblrShareContent tshare = (TumblrShareContent) mMedia;
			mShareContent = tshare.getShareContent();
			this.mMedia = tshare.getShareImage();
			mTitle = tshare.getTitle();
		}
	}

	@Override
	protected void sendAnalytics(boolean hasShared) {
		StatsUtils.sendAnalytic(mContext, mEntity.descriptor, mShareContent, mMedia, SHARE_MEDIA.TUMBLR.toString());
	}

	@Override
	public int getRequstCode() {
		return 10103;
	}

	/**
	 * mTitle becomes the intent subject, but loadShareContent overwrites it whenever the media is
	 * a TumblrShareContent.
	 */
	public void setTitle(String title) {
		mTitle = title;
	}

}
