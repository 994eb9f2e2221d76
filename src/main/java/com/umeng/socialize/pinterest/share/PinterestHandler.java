/*
 * Shares an image to the Pinterest app through its PIN_IT intent. createNewPlatform builds the
 * platform entry, and its click listener calls a(platform, entity, listener). That method checks
 * that the app is present, copies text and image from the entity via setShareEntity, then runs
 * shareTo; once an activity starts, a(true) sends analytics. setShareEntity fills the fields A, B,
 * imageUrl and imageUri that shareTo reads, so it must run first. The static mEntity it sets is
 * later read by a(boolean).
 */
package com.umeng.socialize.pinterest.share;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.ShareType;
import com.umeng.socialize.bean.UMShareMsg;
import com.umeng.socialize.bean.SocializeConfig;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.common.ResContainer;
import com.umeng.socialize.controller.listener.SocializeListeners;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.pinterest.media.PinterestShareContent;
import com.umeng.socialize.sso.UMSsoHandler;
import com.umeng.socialize.utils.DeviceConfig;
import com.umeng.socialize.utils.Log;
import com.umeng.socialize.utils.StatsUtils;

import java.io.File;

public class PinterestHandler extends UMSsoHandler {

	/**
	 * Intent action and extra keys read by the Pinterest app; shareTo puts them on the launch
	 * intent.
	 */
	private static final String INTENT_PIN_IT = "com.pinterest.action.PIN_IT";
	private static final String EXTRA_IMAGE = "com.pinterest.EXTRA_IMAGE";
	private static final String EXTRA_URL = "com.pinterest.EXTRA_URL";
	private static final String EXTRA_DESCRIPTION = "com.pinterest.EXTRA_DESCRIPTION";
	private static final String EXTRA_PARTNER_ID = "com.pinterest.EXTRA_PARTNER_ID";
	private static final String EXTRA_PARTNER_PACKAGE = "com.pinterest.EXTRA_PARTNER_PACKAGE";
	private static final String EXTRA_URI = "com.pinterest.EXTRA_URI";

	/**
	 * Local image file, set only when the shared image is not URL media; shareTo uses it only when
	 * imageUrl is empty.
	 */
	private Uri imageUri;

	private String imageUrl;

	private String partnerId;

	/**
	 * Read only in createNewPlatform, so setShowWord must be called before the platform is built
	 * for a new title to appear.
	 */
	private String showWord = "Pinterest";

	public PinterestHandler(Context context, String partnerId) {
		super(context);
		this.partnerId = partnerId;
		assert z != null;
	}

	private static final String TAG = "UMPinterestHandler";

	/**
	 * 授权处理
	 * 
	 * @param listener
	 *            回调监听器
	 */
	@Override
	public void authorize(Activity activity,
			SocializeListeners.UMAuthListener listener) {

	}

	/***
	 * 创建分享平台实体类 new Platform
	 */
	@Override
	protected com.umeng.socialize.bean.SnsPlatform createNewPlatform() {
		String title = showWord;
		int iconNormalId = ResContainer.getResourceId(z,
				ResContainer.ResType.DRAWABLE, "umeng_socialize_pinterest");
		int iconDisableId = ResContainer.getResourceId(
				z, ResContainer.ResType.DRAWABLE, "umeng_socialize_pinterest_gray");

		// C is kept on the handler as well as returned, because the click listener later passes
		// handler.C into a.
		C = new com.umeng.socialize.bean.SnsPlatform("pinterest", title, iconNormalId);
		C.grayIcon = iconDisableId;
		C.clickListener = new PinterestClickListener(this);

		return C;
	}

	@Override
	protected void a(com.umeng.socialize.bean.SnsPlatform platform, SocializeEntity entity,
			SocializeListeners.SnsPostListener listener) {
		// A missing app and a null entity end here alike, with a toast when z is set, before the
		// listener is registered.
		if (!isClientInstalled() || entity == null) {
			if (z != null) {
				String toast = "未安装Pinterest客户端";
				Toast.makeText(z, toast, Toast.LENGTH_SHORT).show();
			}
			return;
		}
		// Stored globally so that a(boolean) can read the platform back when sending analytics.
		SocializeConfig.setSelectedPlatfrom(SHARE_MEDIA.PINTEREST);
		setShareEntity(entity);
		y.registerListener(listener);

		// a(true) runs only when shareTo started an activity, so a failed launch sends no
		// analytics.
		boolean ret = shareTo();

		if (ret) {
			a(true);
		}
	}

	private void setShareEntity(SocializeEntity mEntity) {
		PinterestHandler.mEntity = mEntity;
		UMShareMsg shareMsg = mEntity.getShareMsg();
		// Shake shares carry their text and media in the share message; every other type reads
		// them from the entity.
		if (shareMsg != null && mEntity.getShareType() == ShareType.SHAKE) {
			A = shareMsg.a;
			B = shareMsg.getMedia();
		} else {
			A = mEntity.getShareContent();
			B = mEntity.getMedia();
		}

		// A PinterestShareContent wrapper is unwrapped so that the image check below sees the
		// media it holds.
		if (B instanceof PinterestShareContent) {
			B = ((PinterestShareContent) B).getShareMedia();
		}

		// Both image fields are cleared first so that an earlier share's image is not reused; if B
		// is not a UMImage they stay null and shareTo launches nothing.
		this.imageUrl = null;
		this.imageUri = null;
		if (B instanceof UMImage) {
			if (B.isUrlMedia()) {
				this.imageUrl = B.toUrl();
			} else {
				final UMImage media = (UMImage) B;
				// Waits for the image to be serialized before its cache path is read and turned
				// into a file URI.
				media.waitImageToSerialize();
				String imagePath = media.getImageCachePath();
				imageUri = Uri.fromFile(new File(imagePath));
			}
		} else {
			Toast.makeText(z, "Pinterest只支持有图的分享", Toast.LENGTH_SHORT).show();
			Log.e("", "#### Pinterest只支持有图的分享");
		}

	}

	/**
	 * 授权回调
	 */
	@Override
	public void authorizeCallBack(int requestCode, int resultCode, Intent data) {
		// 不需要实现

	}

	/**
	 * checkEnvironment
	 */
	@Override
	public boolean isClientInstalled() {

		boolean flag = false;
		// True only when the com.pinterest package has a versionCode above 16 and
		// DeviceConfig.isAppInstalled agrees; a missing package throws NameNotFoundException and
		// the result stays false.
		PackageManager localPackageManager = z.getPackageManager();

		try {
			PackageInfo localPackageInfo = localPackageManager.getPackageInfo(
					"com.pinterest", 0);
			if ((localPackageInfo != null)
					&& (localPackageInfo.versionCode > 16)) {
				flag = true;

				// 判断应用是否已经安装
				boolean isAppInstall = DeviceConfig.isAppInstalled(
						"com.pinterest", z);
				if (!isAppInstall) {
					flag = false;
				}

			}

		} catch (PackageManager.NameNotFoundException localNameNotFoundException) {
			localNameNotFoundException.printStackTrace();
		}

		return flag;

	}

	@Override
	public boolean shareTo() {
		// count records whether an image extra was added; an image URL wins over a file URI, so
		// when both are set only EXTRA_IMAGE is put.
		int count = 0;

		boolean wasLaunched = false;
		final Intent intent = new Intent();
		intent.setAction(INTENT_PIN_IT);

		if (TextUtils.isEmpty(imageUrl) == false) {
			intent.putExtra(EXTRA_IMAGE, imageUrl);
			count++;
		} else if (imageUri != null) {
			intent.putExtra(EXTRA_URI, imageUri);
			count++;
		}

		// With no image, or with no partner ID, the method only logs and returns false without
		// starting an activity.
		if (count == 0) {
			Log.d(
					TAG,
					"imageUrl and/or imageUri cannot be null! Did you call setImageUrl(String) or setImageUri(Uri)?");
		} else if (TextUtils.isEmpty(this.partnerId)) {
			Log.e(TAG, "partnerId cannot be null! Did you call setPartnerId?");
		} else {
			intent.putExtra(EXTRA_PARTNER_ID, this.partnerId);

			// EXTRA_URL gets s when s is non-empty; otherwise no URL extra is added, and the log
			// appears only when imageUrl is empty too.
			if (TextUtils.isEmpty(s)) {
				if (TextUtils.isEmpty(imageUrl)) {
					Log.d(TAG,
							"url cannot be null! Did you call setTargetUrl?");
				}
			} else {
				if (!TextUtils.isEmpty(s)) {
					intent.putExtra(EXTRA_URL, s);
				} else if (!TextUtils.isEmpty(imageUrl)) {
					intent.putExtra(EXTRA_URL, imageUrl);
				}
			}

			if (TextUtils.isEmpty(A)) {
				Log.d(TAG,
						"escription is null. You can optionally set it with setDescription.");
			} else {
				intent.putExtra(EXTRA_DESCRIPTION, A);
				Log.d(TAG, "### 内容  : " + A);
			}

			intent.putExtra(EXTRA_PARTNER_PACKAGE, z.getPackageName());

			// Make sure to include the "Intent.FLAG_ACTIVITY_NEW_TASK" flag
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

			// If no activity handles PIN_IT, the exception is caught and false is returned.
			try {
				z.startActivity(intent);
				wasLaunched = true;
			} catch (ActivityNotFoundException e) {
				e.printStackTrace();
			}

		}
		return wasLaunched;

	}

	/***
	 * 发现可以分享处理统计
	 * 
	 * @param isSuccessed
	 *            是否分享成功 目前，分享成功 代表分享SSO成功，无法判断是否分享到平台
	 */
	@Override
	protected void a(boolean isSuccessed) {
		// Sends the text A and media B from setShareEntity, under the platform chosen in
		// a(platform, entity, listener).
		SHARE_MEDIA medium = SocializeConfig.getSelectedPlatfrom();
		if (isSuccessed) {
			StatsUtils.sendAnalytic(z, mEntity.descriptor, A,
					B, medium.toString());
		}

	}

	/**
	 * 设置显示文字
	 */
	public void setShowWord(String showWord) {
		this.showWord = showWord;
	}

	@Override
	public int getRequstCode() {
		return SHARE_MEDIA.PINTEREST.getReqCode();
	}
}
