/*
 * Downloads an APK from the URL in the start intent, saves it in a folder on external storage,
 * shows progress in a status-bar notification and, if the file is signed like the running app,
 * opens it in the installer. onCreate empties the download folder. Each onStartCommand builds the
 * notification objects and runs a DownloadTask: onPreExecute prepares the target file, downloadApk
 * streams and checks it, and onDownloadFinished reports through DownloadHandler and
 * UpdateManager.handler, then stops the service. A non-null Bitmap from the background step is the
 * only success signal. installApk ends the app's process right after asking for the installer.
 */
package com.melterex.largefactory.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.support.v4.app.NotificationCompat;
import android.util.Log;
import android.widget.RemoteViews;

import com.melterex.largefactory.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.Arrays;
import java.util.HashSet;

public class UpDataService extends Service {
	
	/**
	 * Both codes must equal the case labels that DownloadHandler switches on.
	 */
	private static final int DOWNLOAD_SUCCESS=0;
	
	private static final int DOWNLOAD_FAIL=-1;
	
	public static final int mNotificationId=101;
	
    /**
     * Created while the service object is built, so its messages are handled on that thread rather
     * than on the download thread.
     */
    private Handler handler=new DownloadHandler(this);
    
    private String apkUrl;
    
    private String downloadSubPath;
    
    private PendingIntent pendingIntent;
    
    /**
     * Target of the current download; set in onPreExecute and read by DownloadHandler when
     * installing.
     */
    File downloadFile;
    
    private File downloadDir;
    
    private NotificationCompat.Builder notificationBuilder;
    
    private RemoteViews remoteViews;
    
    /**
     * Set in onStartCommand; DownloadHandler also uses it.
     */
    NotificationManager notificationManager;
	
	@Override
	public IBinder onBind(Intent intent) {
		// Returning null means the service can only be started, never bound.
		return null;
	}
	
	@Override
	public void onCreate() {
		super.onCreate();
		// Must be set before the old download is deleted and before the task is executed, because
		// both build the download folder from it.
		downloadSubPath="/"+getString(R.string.app_Id)+"/download";
		//删除原有下载的文件所在的文件夹
		Log.i("gggg", "fff");
		Log.i("gggg-->", Environment.getExternalStorageDirectory().getPath() + downloadSubPath);
		deleteRecursive(new File(Environment.getExternalStorageDirectory().getPath() + downloadSubPath));	
	}
	
	/**
	 * Deletes depth-first, so each folder is already empty when its own delete runs; a path that
	 * does not exist is neither file nor folder and is left alone.
	 */
	private void deleteRecursive(File file) {//删除文件夹
		if(file.isFile()) {//是文件直接删除
			
			file.delete();
			
		} else if(file.isDirectory()) {//是文件夹循环其中的所有文件进行删除，最后再将自己删除
			
			File [] fileArray=file.listFiles();
			
			// listFiles gives null on an I/O error, which is handled the same as an empty folder.
			if(fileArray==null||fileArray.length==0) {
				file.delete();
				return;
			}
			for (File childFile : fileArray) {
				deleteRecursive(childFile);
			}
			file.delete();
		}
	}
	
	
	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		
		// This key must be spelled exactly as in UpdateManager.load.
		apkUrl=intent.getStringExtra("apkUlr");
		
		notificationManager = (NotificationManager) getSystemService(android.content.Context.NOTIFICATION_SERVICE);
		
		// A fresh builder for each start command; every stage of DownloadTask edits this shared
		// builder.
		notificationBuilder=new NotificationCompat.Builder(getApplicationContext());
		//启动下载
		new DownloadTask().execute(apkUrl);
		
		return super.onStartCommand(intent, flags, startId);
	}
	
	/**
	 * AsyncTask runs onPreExecute, onProgressUpdate and onPostExecute on the main thread and
	 * doInBackground on a worker; the Bitmap result only marks success.
	 */
	private class DownloadTask extends AsyncTask<String, Integer, Bitmap>{

		@Override
		protected Bitmap doInBackground(String... params) {
			return downloadApk(params);
		}

		@Override
		protected void onPostExecute(Bitmap result) {
			onDownloadFinished(result);
		}

		@Override
		protected void onProgressUpdate(Integer... values) {
			showProgress(values);
		}

		protected void onDownloadFinished(Bitmap mBitmap) {//下载结束
			// Non-null only when downloadApk saved a file that passed the signature check.
			if(mBitmap!=null) {//下载成功
				
				//取消更新文字
				notificationBuilder.setProgress(0, 0, true);
				//修改提示文字
				notificationBuilder.setContentText("下载完成");
				Notification notification=notificationBuilder.build();
				// Assigns the flags rather than adding to them, so FLAG_NO_CLEAR from the progress
				// stage is dropped; the finished notice can be cleared and disappears when tapped.
				notification.flags=Notification.FLAG_AUTO_CANCEL;
				notification.defaults=Notification.DEFAULT_SOUND;
				// Same id 1 as every progress post, so this replaces the progress notice in place.
				notificationManager.notify(1, notification);
				
				//启动安装程序
               //安装应用
				Message msg=handler.obtainMessage();
				msg.what=DOWNLOAD_SUCCESS;
				// The message is queued, not handled here, so the loading reset and stopSelf below
				// run before the install starts.
				handler.sendMessage(msg);
			}else {//下载失败
				notificationBuilder.setProgress(0, 0, true);
				notificationBuilder.setContentText("下载失败..");
				notificationManager.notify(1, notificationBuilder.build());
				Message msg=handler.obtainMessage();
				msg.what=DOWNLOAD_FAIL;
				handler.sendMessage(msg);
			}
			//重置加载状态
			UpdateManager.handler.sendEmptyMessage(0);
			//自动关闭
			stopSelf();
		}

		protected Bitmap downloadApk(String... params) {
			
			Bitmap mBitmap=null;
			
			// Only the first argument is used as the address.
			String url=params[0];
			
			try {
				URL mUrl=new URL(url);
				
				URLConnection urlConnection=mUrl.openConnection();
				
				InputStream mInputStream=urlConnection.getInputStream();
				//获取的总大小
				long contentLength=urlConnection.getContentLength();
				
				int readLength=0;
				
				int downPercentage;
				
				// Despite its name, holds the byte count at the last publish, not a percentage.
				int beforePercentage=0;
				
				// Throws into the catch below when onPreExecute left downloadFile null because
				// storage was not mounted, which leads to the failure path.
				FileOutputStream mFileOutputStream=new FileOutputStream(downloadFile);
				
				byte[] temp=new byte[1024];
				
				int readBytes;
				
				while((readBytes=mInputStream.read(temp))!=-1) {
					readLength+=readBytes;
					mFileOutputStream.write(temp,0,readBytes);
					//每下载超过200KB发布一次进度变化
					if((readLength-beforePercentage)>204800) {
						// The percentage is truncated: with 1,000,000 bytes in total and full
						// 1024-byte reads, the 201st read brings readLength to 205824, giving
						// 20.58, stored as 20.
						downPercentage=(int)(((float)readLength/(float)contentLength)*100);
						publishProgress(downPercentage);
						beforePercentage=readLength;
					}
				}
				mInputStream.close();
				mFileOutputStream.close();
				// A file that fails the check is deleted and the result stays null; on success any
				// non-null bitmap serves, since only its presence is tested.
				if(isValidApk(downloadFile.getPath())) {
					mBitmap=BitmapFactory.decodeResource(getResources(), R.drawable.ic_icon);
				}else {
					downloadFile.delete();
				}
			} catch (Exception e) {
				// Any network, file or parsing error leaves the result null, which
				// onDownloadFinished treats as a failed download.
				e.printStackTrace();
			}
			
			return mBitmap;
			
		}
		
		protected void showProgress(Integer... values) {
			// values[0] is a whole percent, shown against a fixed maximum of 100.
			notificationBuilder.setContentText("下载进度："+values[0]+"%");
			notificationBuilder.setProgress(100, values[0], false);
			Notification notification=notificationBuilder.build();
			// FLAG_NO_CLEAR keeps the user from clearing the notice while the download runs.
			notification.flags=Notification.FLAG_NO_CLEAR;
			notificationManager.notify(1, notification);
		}

		@Override
		protected void onPreExecute() {
			//如果SD卡准备好了，创建文件夹和文件
			if(Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)){//存储卡准备
				// Kept across start commands in the same service instance, so the path is built
				// once.
				if(downloadDir==null)
					downloadDir=new File(Environment.getExternalStorageDirectory().getPath()+downloadSubPath);
				if(downloadDir.exists()||downloadDir.mkdirs()) {
					// The whole URL is URL-encoded into a single name, so ':' and '/' become %3A
					// and %2F, no subfolders are made, and the same URL always maps to the same
					// file.
					downloadFile=new File(downloadDir.getPath()+"/"+URLEncoder.encode(apkUrl));
					// A valid copy already on disk is installed at once; installApk ends the
					// process, so no download starts.
					if(downloadFile.exists()&&downloadFile.isFile()&&isValidApk(downloadFile.getPath())) {
						installApk(downloadFile);
					}else {
						//创建通知
						notificationBuilder.setSmallIcon(R.drawable.ic_launcher);
						notificationBuilder.setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.ic_launcher));
						notificationBuilder.setContentTitle("大工厂");
						
						Intent intent=new Intent(Intent.ACTION_VIEW);
						intent.setDataAndType(Uri.fromFile(downloadFile), "application/vnd.android.package-archive");
						// FLAG_ONE_SHOT lets this tap-to-open intent be used only once.
						PendingIntent pendingIntent=PendingIntent.getActivity(UpDataService.this,0,intent,PendingIntent.FLAG_ONE_SHOT);
						notificationBuilder.setContentIntent(pendingIntent);
						
						notificationBuilder.setProgress(100,0,false);
						notificationBuilder.setTicker("文件开始下载...");
						Notification notification=notificationBuilder.build();
						notification.flags|=Notification.FLAG_AUTO_CANCEL;
						notificationManager.notify(1, notification);
					}
				}
			}
		}
	}

	/**
	 * 安装程序
	 * @param downloadFile 安装的程序文件
	 */
	final void installApk(File downloadFile) {
		Uri uri=Uri.fromFile(downloadFile);
		Intent intent=new Intent(Intent.ACTION_VIEW);
		// A service has no activity task of its own, so starting an activity from it needs
		// FLAG_ACTIVITY_NEW_TASK.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);//顶端建立新的Task——Java
		intent.setDataAndType(uri, "application/vnd.android.package-archive");
		// The install screen belongs to the system installer, so the app's own process is ended
		// right after this request.
		startActivity(intent);
		//启动安装后关闭进程
		android.os.Process.killProcess(android.os.Process.myPid());
	}

	/**
	 * 验证是否为与本应用签名一致的APK文件
	 * @param apkFilePath 文件路径
	 * @return
	 */
	private boolean isValidApk(String apkFilePath) {
		boolean isValid=false;
		try {
			PackageManager packageManager=getPackageManager();
			// Reads the archive on disk without installing it; null means the file is not a
			// readable package.
			PackageInfo packageInfo=packageManager.getPackageArchiveInfo(apkFilePath,PackageManager.GET_ACTIVITIES|PackageManager.GET_SIGNATURES);
			if(packageInfo!=null) {
				// Signatures of the running app, looked up by its own package name.
				Signature[] installedSignatures=packageManager.getPackageInfo(getPackageName(),PackageManager.GET_SIGNATURES).signatures;
				isValid=hasSameSignatures(installedSignatures,packageInfo.signatures);
			}
		} catch (Exception e) {
			// Any lookup error, such as the app's own package not being found, leaves the result
			// false.
			e.printStackTrace();
		}
		return isValid;
	}

	private boolean hasSameSignatures(Signature[] expected, Signature[] actual) {
		// Null or empty on either side never counts as a match.
		if(expected==null||actual==null||expected.length==0||actual.length==0) {
			return false;
		}
		// Compared as sets, so order and repeats are ignored: {A,B} matches {B,A} and {A} matches
		// {A,A}, but {A} does not match {A,B}.
		return new HashSet<Signature>(Arrays.asList(expected)).equals(new HashSet<Signature>(Arrays.asList(actual)));
	}
}
