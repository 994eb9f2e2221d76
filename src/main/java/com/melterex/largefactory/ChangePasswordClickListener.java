/*
 * Validates a password-change form held by SetLogonPasswordActivity and, once every check passes,
 * encodes both passwords and passes them to the activity's presenter for upload. The checks run in
 * a fixed order, and the first failure shows an error on its field and stops.
 */
package com.melterex.largefactory;

import android.text.Html;
import android.text.Spanned;
import android.view.View;

import com.melterex.largefactory.UtilsNomal.CryptoUtils;
import com.melterex.largefactory.UtilsNomal.StringUtils;
import com.melterex.largefactory.dao.LoginDao;

class ChangePasswordClickListener implements View.OnClickListener
{

    /**
     * The activity's password strings are read directly on each click, so they must already hold
     * the current input.
     */
    final SetLogonPasswordActivity activity;

    ChangePasswordClickListener(final SetLogonPasswordActivity activity)
    {
        this.activity = activity;
    }

    public void onClick(View v)
    {
        if(!LoginDao.isPassword(activity.oldPasswordText, activity.loginUser.getPwd())){
        	Spanned text = Html.fromHtml("<font color='blue'>原始密码输入有误</font>");
        	activity.oldPwd.setError(text);
        	return;
        }
    	if(activity.oldPasswordText.equals(activity.newPasswordText)){
    		Spanned text = Html.fromHtml("<font color='blue'>新旧密码不能相同</font>");
        	activity.newPwd.setError(text);
    		return;
    	}
    	if(!activity.newPasswordText.equals(activity.confirmPasswordText)){
    		Spanned text = Html.fromHtml("<font color='blue'>两次密码不同</font>");
        	activity.comfimPwd.setError(text);
    		return;
    	}
    	if(StringUtils.isPassWord(activity.newPasswordText)){
    		// Each password becomes the MD5 of its reversed text with the plain text appended, for
    		// example "abc" gives MD5("cba") + "abc", before AES encryption.
    		String oldPassword=CryptoUtils.getMD5String(CryptoUtils.reverse(activity.oldPasswordText))+activity.oldPasswordText;
			 oldPassword=CryptoUtils.aesEncrypt(oldPassword);
			 String newPassword=CryptoUtils.getMD5String(CryptoUtils.reverse(activity.newPasswordText))+activity.newPasswordText;
			 newPassword=CryptoUtils.aesEncrypt(newPassword);
			 activity.passwordPresenter.upLoadLogin(activity, activity.userId, oldPassword, newPassword);
    	}else{
    		// The rejected new password is cleared from both entry fields, and the error is shown
    		// on the confirmation field.
    		activity.newPwd.setText("");
        	activity.comfimPwd.setText("");
    		Spanned text = Html.fromHtml("<font color='blue'>设置的密码不符合要求，请重新输入</font>");
        	activity.comfimPwd.setError(text);
    	}
    }
}
