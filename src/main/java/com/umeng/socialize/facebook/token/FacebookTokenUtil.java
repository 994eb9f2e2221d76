/*
 * Stores a Facebook access token with its expiry day through OauthHelper, and later checks whether
 * that stored expiry is still in the future. saveTokenToLocal writes the value that isTokenValid
 * reads back, and both use the same yyyy-MM-dd pattern.
 */
package com.umeng.socialize.facebook.token;

import android.content.Context;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.utils.Log;
import com.umeng.socialize.utils.OauthHelper;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class FacebookTokenUtil {
	public static void saveTokenToLocal(Context context, String token, Date expiredDate) {
		if (context != null) {
			// Only the day is kept, so the parse in isTokenValid yields midnight at the start of
			// that day.
			DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

			String sdfDate = sdf.format(expiredDate);
			// 保存到本地
			OauthHelper.saveAccessToken(context, SHARE_MEDIA.FACEBOOK, token, sdfDate);
			// The token itself is also stored as the Facebook usid.
			OauthHelper.setUsid(context, SHARE_MEDIA.FACEBOOK, token);
		}
	}
	
	public static boolean isTokenValid(Context context){
        boolean tokenValid = false;
        String[] result = OauthHelper.getAccessToken(context, SHARE_MEDIA.FACEBOOK);
        // With no stored expiry entry, tokenValid stays false.
        if(result.length > 1){
            // 验证过期时间
            DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            try {
                Date tokenDate = sdf.parse(result[1]);
                Calendar cal = Calendar.getInstance();
                Date nowDate = cal.getTime();

                Log.d("TokenUtil", "###  当前时间: " + nowDate + ", 过期时间: " + tokenDate);
                // The token is valid only when that midnight is strictly after now, so it counts
                // as expired for its whole expiry day.
                if(tokenDate.getTime() <= nowDate.getTime()){
                    Log.e("TokenUtil", "#### facebook Token已经过期, 请重新授权");
                } else {
                    tokenValid = true;
                }
            } catch (ParseException e) {
                e.printStackTrace();
                return false;
            }
        }

        return tokenValid;
    }
}
