/*
 * Validates the change-phone form and, when it passes, sends message 3 to the activity's handler
 * to carry on. It first hides the input method, then stores the code field in confirmedPhone and
 * the new number in newPhone, both trimmed. The checks run in order: empty code, empty number,
 * number format, number equal to the one shown in tv_phone. The first failure puts an error on the
 * field it concerns.
 */
package com.melterex.largefactory;

import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;

import com.melterex.largefactory.UtilsNomal.CommonUtils;
import com.melterex.largefactory.UtilsNomal.StringUtils;

class NewPhoneSubmitListener implements View.OnClickListener {

    final EnterANewPhoneActivity activity;

    NewPhoneSubmitListener(EnterANewPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        CommonUtils.hideMethod(activity);
        activity.confirmedPhone = activity.et_MessageText.getText().toString().trim();
        activity.newPhone = activity.et_phoneEditText.getText().toString().trim();
        if (!TextUtils.isEmpty(activity.confirmedPhone)) {
            if (!TextUtils.isEmpty(activity.newPhone)) {
                if (StringUtils.isMobile(activity.newPhone)) {
                    // The new number is compared with tv_phone's text exactly as displayed, so it
                    // is rejected only when the two match character for character.
                    if (!activity.newPhone.equals(activity.tv_phone.getText().toString())) {
                        // This listener sends no request itself; the next step is left to whatever
                        // the handler does with message 3.
                        activity.handler.sendEmptyMessage(3);
                    } else {
                        Spanned ret = Html.fromHtml("<font color='blue'>新旧号码不能相同</font>");
                        activity.et_phoneEditText.setError(ret);
                        // The format and same-number errors also clear the number field, while the
                        // empty-field errors only show the error marker.
                        activity.et_phoneEditText.setText("");
                    }
                } else {
                    Spanned ret = Html.fromHtml("<font color='blue'>输入新号码有误</font>");
                    activity.et_phoneEditText.setError(ret);
                    activity.et_phoneEditText.setText("");
                }
            } else {
                Spanned ret = Html.fromHtml("<font color='blue'>新号码不能为空</font>");
                activity.et_phoneEditText.setError(ret);
            }
        } else {
            Spanned ret = Html.fromHtml("<font color='blue'>短信验证码不能为空</font>");
            activity.et_MessageText.setError(ret);
        }
    }
}
