/*
 * Requests a registration verification code for activity.phoneNumber through
 * userFetcher.getRegisterMessage, tagged with REGISTER. It does so only when the number is
 * non-null and passes StringUtils.isMobile.
 */
package com.melterex.largefactory;

import android.view.View;
import android.widget.Toast;

import com.melterex.largefactory.UtilsNomal.CommonEumn;
import com.melterex.largefactory.UtilsNomal.StringUtils;

class RequestRegisterCodeListener implements View.OnClickListener {

    final MobileRegistrationActivity activity;

    RequestRegisterCodeListener(MobileRegistrationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // A null number and a malformed one both lead to the same toast, so the user sees one
        // message for either case.
        if (activity.phoneNumber != null) {
            if (StringUtils.isMobile(activity.phoneNumber)) {
                // 如果电话号码合法正确则获取验证码
                activity.userFetcher.getRegisterMessage(activity, activity.phoneNumber, CommonEumn.PerSonalMessage.REGISTER.getTag());
            } else {
                Toast.makeText(activity, "手机号码输入有误，请确认", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(activity, "手机号码输入有误，请确认", Toast.LENGTH_SHORT).show();
        }
    }
}
