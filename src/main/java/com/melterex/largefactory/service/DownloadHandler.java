/*
 * Acts on the outcome that UpDataService's download task sends as message codes. Code -1 shows a
 * failure toast, cancels notification mNotificationId and ends the process. Code 0 shows a success
 * toast and passes the service's saved file to installApk.
 */
package com.melterex.largefactory.service;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.melterex.largefactory.R;

class DownloadHandler extends Handler {
	
	final UpDataService service;
	
	DownloadHandler(UpDataService mService) {
		this.service=mService;
	}

	@Override
	public void handleMessage(Message msg) {
		// Codes match DOWNLOAD_FAIL and DOWNLOAD_SUCCESS in UpDataService; any other code does
		// nothing.
		switch (msg.what) {
		case -1://下载失败
			Toast.makeText(service.getApplicationContext(), R.string.app_upgrade_download_fail, Toast.LENGTH_LONG).show();
			//取消通知
			service.notificationManager.cancel(UpDataService.mNotificationId);
			System.exit(0);
			break;
		case 0://下载成功
			Toast.makeText(service.getApplicationContext(), R.string.app_upgrade_download_sucess, Toast.LENGTH_LONG).show();
			//安装文件
			service.installApk(service.downloadFile);
			break;
		default:
			break;
		}
	}

}
