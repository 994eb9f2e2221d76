/*
 * Shares a link to the Pocket app through an ACTION_SEND intent aimed at its package. The click
 * listener sets the static entity and calls a(platform, entity, listener). That method records the
 * selected platform, registers the post listener and, if the package is installed, runs shareTo.
 * shareTo loads text into A via loadShareContent and requires it to start with http: or https:. It
 * then finds a matching send activity, launches it and sends analytics through a(boolean).
 */
package com.umeng.socialize.pocket.share;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.text.TextUtils;
import android.widget.Toast;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeConfig;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.common.ResContainer;
import com.umeng.socialize.controller.listener.SocializeListeners;
import com.umeng.socialize.media.SimpleShareContent;
import com.umeng.socialize.media.UMediaObject;
import com.umeng.socialize.sso.UMSsoHandler;
import com.umeng.socialize.utils.DeviceConfig;
import com.umeng.socialize.utils.Log;
import com.umeng.socialize.utils.StatsUtils;

import java.util.List;

public class PocketHandler extends UMSsoHandler {

	/**
	 * Checked by isClientInstalled and matched against the resolved send activities in shareTo.
	 */
	private static final String PACKAGE_NAME = "com.ideashower.readitlater.pro";
	private static final String TAG = PocketHandler.class.getSimpleName();

	@Override
	public int getRequstCode() {
		return CODE;
	}

	private static final int CODE = 10096;

	public PocketHandler(Context context) {
		super(context);
	}

	/**
	 * 授权处理
	 * 
	 * @param listener
	 *            回调监听器
	 */
	@Override
	public void authorize(Activity activity,
			SocializeListeners.UMAuthListener listener) {
		// 不需要实现

	}

	/***
	 * 创建分享平台实体类 new Platform
	 */
	@Override
	protected com.umeng.socialize.bean.SnsPlatform createNewPlatform() {
		String title = ResContainer.getString(z, "pocket_showword");
		int iconNormalId = ResContainer.getResourceId(z,
				ResContainer.ResType.DRAWABLE, "umeng_socialize_pocket");
		int iconDisableId = ResContainer.getResourceId(
				z, ResContainer.ResType.DRAWABLE, "umeng_socialize_pocket_gray");

		// C is kept on the handler so the click listener can pass handler.C into a.
		C = new com.umeng.socialize.bean.SnsPlatform("pocket", title, iconNormalId);
		C.grayIcon = iconDisableId;
		C.clickListener = new PocketClickListener(this);

		return C;
	}

	@Override
	protected void a(com.umeng.socialize.bean.SnsPlatform platform, SocializeEntity entity,
			SocializeListeners.SnsPostListener listener) {
		// The platform and listener are set before the install check, so they are in place even
		// when only the toast is shown.
		SocializeConfig.setSelectedPlatfrom(SHARE_MEDIA.POCKET);
		y.registerListener(listener);
		if (isClientInstalled()) {
			shareTo();
		} else {
			String toast = ResContainer.getString(z,
					"pocket_no_client");
			Toast.makeText(z, toast, Toast.LENGTH_SHORT).show();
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
		return DeviceConfig.isAppInstalled(PACKAGE_NAME, z);
	}

	/***
	 * 通过Pocket客户端分享链接
	 */
	@Override
	public boolean shareTo() {
		loadShareContent();
		if (!hasValidShareUrl()) {
			String toast = ResContainer.getString(z,
					"pocket_content");
			Toast.makeText(z, toast, Toast.LENGTH_SHORT).show();
			return false;
		}

		boolean isSuccess = false;
		Intent intent = new Intent(Intent.ACTION_SEND);
		// The wildcard type lets queryIntentActivities return send targets for any type; the loop
		// below filters them by package.
		intent.setType("*/*");

		PackageManager packageManager = z.getPackageManager();
		List<ResolveInfo> resInfoList = packageManager.queryIntentActivities(
				intent, 0);
		if (!resInfoList.isEmpty()) {

			for (ResolveInfo resInfo : resInfoList) {
				// A target matches when its lowercased package or activity name contains
				// PACKAGE_NAME; the first match receives A as EXTRA_TEXT and fixes the intent's
				// package.
				if (resInfo.activityInfo.packageName.toLowerCase().contains(
						PACKAGE_NAME)
						|| resInfo.activityInfo.name
								.toLowerCase().contains(PACKAGE_NAME)) {
					intent.putExtra(Intent.EXTRA_TEXT, A);
					intent.setPackage(resInfo.activityInfo.packageName);
					isSuccess = true;
					break;
				}
			}
			// No matching target returns false, with no toast and no analytics.
			if (isSuccess == false)
				return false;

			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
					| Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
			z.startActivity(intent);
			// Analytics are sent as soon as startActivity returns, not when the link is saved.
			a(true);
			return true;
		} else {
			Log.w(TAG, "don't scan package name...");
			return false;
		}
	}

	/**
	 * 是否有合法的分享链接，口袋只支持带http或https开头的地址
	 */
	private boolean hasValidShareUrl() {
		return !TextUtils.isEmpty(A)
				&& (A.startsWith("http:") || A.startsWith("https:"));
	}

	/***
	 * 分享内容加载
	 */
	private void loadShareContent() {
		// SimpleShareContent media supplies its own text; otherwise the entity's share content is
		// used, and an empty result is rejected by hasValidShareUrl.
		UMediaObject mediaObject = mEntity.getMedia();
		if (mediaObject instanceof SimpleShareContent) {
			A = ((SimpleShareContent) mediaObject)
					.getShareContent();
		} else {
			A = mEntity.getShareContent();
		}

	}

	/***
	 * 发现可以分享处理统计
	 * 
	 * @param isSuccessed
	 *            是否分享成功 目前，分享成功 代表分享SSO成功，无法判断是否分享到平台
	 */
	@Override
	protected void a(boolean isSuccessed) {

		// Only the link text A is sent, with null media, under the POCKET name.
		StatsUtils.sendAnalytic(z, mEntity.descriptor, A,
				null, SHARE_MEDIA.POCKET.toString());

	}

}
