/*
 * Shares plain text or a single image to the KakaoTalk app by handing it an ACTION_SEND intent;
 * there is no login step. Control runs from the SnsPlatform built in createNewPlatform, through
 * KakaoClickListener.onClick, into postShare, which checks that the app is installed and calls
 * shareTo. shareTo first has resolveContent fill the inherited shareText and shareMedia from
 * mEntity, and every later helper (hasShareContent, getImagePath, sendAnalytic) reads those
 * fields, so resolveContent must run first. The image is passed to Kakao as a local file,
 * re-encoded under a new name when its cache path lacks a known extension.
 */
package com.umeng.socialize.kakao.platform;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import com.umeng.socialize.bean.SnsPlatform;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.bean.SocializeConfig;
import com.umeng.socialize.common.ResContainer;
import com.umeng.socialize.controller.listener.SocializeListeners;
import com.umeng.socialize.kakao.media.KakaoShareContent;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.sso.UMSsoHandler;
import com.umeng.socialize.utils.StatsUtils;
import com.umeng.socialize.utils.DeviceConfig;
import com.umeng.socialize.utils.Log;

import java.io.File;
import java.util.List;

public class KakaoPlatform extends UMSsoHandler {
	

	private final static String PACKAGE_NAME = "com.kakao.talk";
	private static final String TAG = KakaoPlatform.class.getSimpleName();
	
	public KakaoPlatform(Context context) {
		super(context);
	}

	@Override
	protected SnsPlatform createNewPlatform() {
		
		String title = ResContainer.getString(context, "kakao_showword");
		int res = ResContainer.getResourceId(context, ResContainer.ResType.DRAWABLE, "umeng_socialize_kakao");
		int grayIcon = ResContainer.getResourceId(context, ResContainer.ResType.DRAWABLE, "umeng_socialize_kakao_gray");
		// The "kakao" key plus the colour and gray icons identify this entry in the share panel;
		// the listener links a tap back to this instance.
		platformBean = new SnsPlatform("kakao", title, res);
		platformBean.grayIcon = grayIcon;

		platformBean.clickListener = new KakaoClickListener(this); 
		return platformBean;
	}

	@Override
	public void authorize(Activity activity, SocializeListeners.UMAuthListener umAuthListener) {
	    
	}

	@Override
	public void authorizeCallBack(int requestCode, int resultCode, Intent data) {
	    
	}

    @Override
    protected void postShare(SnsPlatform platformBean, SocializeEntity entity, SocializeListeners.SnsPostListener listener) {
        // The listener is registered before the install check, so it is already held even when
        // only the toast is shown; shareTo's return value is not used here.
        SocializeConfig.setSelectedPlatfrom(SHARE_MEDIA.KAKAO);
        listenerHolder.registerListener(listener);
        if (this.isClientInstalled()) {
            shareTo();
        } else {
            String string = ResContainer.getString(context, "kakao_no_client");
            Toast.makeText(context,string,Toast.LENGTH_SHORT).show();
        }
        
    }

    @Override
    public boolean isClientInstalled() {
        return DeviceConfig.isAppInstalled(PACKAGE_NAME, context);
    }

	@Override
	public boolean shareTo() {
	    resolveContent();
	    if(!hasShareContent() ){
	        return false;
	    }
	    
	    // The MIME type is chosen from whether any media exists, but the extra attached below
	    // depends on getImagePath, which yields a path only for a UMImage.
	    Intent kakaoIntent = new Intent(Intent.ACTION_SEND);
	    if (shareMedia != null) {
	        kakaoIntent.setType("image/*");
	    } else {
            kakaoIntent.setType("text/*");
        }
	    // Of all activities that accept this send intent, the first whose package or class name
	    // contains the Kakao package is targeted; if none matches, nothing is launched and false
	    // is returned.
	    List<ResolveInfo> infos = context.getPackageManager().queryIntentActivities(kakaoIntent, 0);
	    if (!infos.isEmpty() ) {
	        
	        boolean hasMatched = false;
	        for(ResolveInfo  each : infos) {
	            if (each.activityInfo.packageName.toLowerCase().contains(PACKAGE_NAME) ||
	                    each.activityInfo.name.toLowerCase().contains(PACKAGE_NAME) ) {
	                hasMatched = true;
	                
	                String imageUrl = getImagePath();
	                // Exactly one extra is sent: the image file when a path exists, otherwise the
	                // text, so text that comes with an image is not passed to Kakao.
	                if (!TextUtils.isEmpty(imageUrl)) {
                        kakaoIntent.putExtra(Intent.EXTRA_STREAM,  Uri.fromFile(new File(imageUrl)));
                    } else {
                        kakaoIntent.putExtra(Intent.EXTRA_TEXT, shareText);
                    }
	                kakaoIntent.setPackage(each.activityInfo.packageName);

	                break;
	            }
	         
	        }
	        if (!hasMatched) {
	            return false;
            }
	        
            // NEW_TASK is needed because context is the application context, not an Activity.
            kakaoIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            context.startActivity(kakaoIntent);
            // Analytics are reported only after a launch, never on the early false returns.
            sendAnalytic(true);
            return true;
        } else {
            Log.w(TAG, "don't scan package name...");
            return false;
        }
	}
	 private boolean isSupportedFormat(String path){
	        boolean flag = false;
	        // For example, "/cache/pic.png" has its first dot at index 10, giving "png", which is
	        // then compared against ImageFormat.FORMAT_NAMES. A dot at index 0 or as the last
	        // character yields false.
	        int dotIndex = path.indexOf(".");
	        if(dotIndex > 0 && dotIndex < path.length() - 1){
	            String format = path.substring(dotIndex + 1);
	            String names[] = com.umeng.socialize.common.ImageFormat.FORMAT_NAMES;
	            int i = 0;
	            do{
	                if(i >= names.length)
	                    break;
	                if(format.equals(names[i])){
	                    flag = true;
	                    break;
	                }
	                i++;
	            } while(true);
	        }
	        return flag;
	    }
	    private String cacheImageFile(String path, String format)
	    {
	        String imagePath;
	        // When the file decodes, it is re-saved under a name built from path + "." + format,
	        // and the bitmap is recycled afterwards; when it cannot be decoded, the original path
	        // is returned unchanged.
	        Bitmap bitmap = com.umeng.socialize.utils.BitmapUtils.getBitmapFromFile(path);
	        if(bitmap != null)
	        {
	            imagePath = com.umeng.socialize.utils.BitmapUtils.getFileName((new StringBuilder()).append(path).append(".").append(format).toString());
	            com.umeng.socialize.utils.BitmapUtils.saveBitmap(imagePath, bitmap);
	            bitmap.recycle();
	        } else
	        {
	            imagePath = path;
	        }
	        return imagePath;
	    }
	    
	    private String getImagePath() {
	        
	        String imagePath = null;
	        if (shareMedia != null && shareMedia instanceof UMImage) {
	            UMImage image = (UMImage)shareMedia;
	            
	            // This blocks until the image has been written to its cache path, since the path
	            // is read on the next line.
	            if (!image.isSerialized()) {
	                image.waitImageToSerialize();
	            }
	            
	            imagePath = image.getImageCachePath();
	            if(!isSupportedFormat(imagePath)) {
	                // The real format is detected from the image bytes so the copy gets a matching
	                // extension.
	                String format = com.umeng.socialize.common.ImageFormat.checkFormat(image.toByte());
	                imagePath = cacheImageFile(imagePath, format);
	            }
	            
	        } 
            return imagePath;
	    }
	    private boolean hasShareContent() {
            return ((shareMedia != null && shareMedia instanceof UMImage)
                    || !TextUtils.isEmpty(shareText));
        }
	/**
	 * 解析ShareContent
	 */
    private void resolveContent() {
	    shareText = mEntity.getShareContent();
	    shareMedia = mEntity.getMedia();
	    
	    // A KakaoShareContent replaces both the entity text and media with its own text and image.
	    if (shareMedia instanceof KakaoShareContent) {
            KakaoShareContent kakaoMedia = (KakaoShareContent) shareMedia;
            shareText   = kakaoMedia.getShareContent();
            shareMedia  = kakaoMedia.getShareImage();
        }
	}

	@Override
	protected void sendAnalytic(boolean success) {
		StatsUtils.sendAnalytic(context, mEntity.descriptor, shareText,
				shareMedia, SHARE_MEDIA.KAKAO.toString());
	}
	
	@Override
	public int getRequstCode() {
		return 10104;
	}
}
