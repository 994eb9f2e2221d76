/*
 * Keeps the agreement checkbox and the complete button in step, using whether activity.count is
 * even or odd as the checkbox state instead of reading the box. An even count unchecks the box and
 * disables the button. An odd count checks the box, and enables the button only when phone, code,
 * password and confirmation are all non-empty.
 */
package com.melterex.largefactory;

import android.text.TextUtils;
import android.view.View;

class RegistrationAgreementToggleListener implements View.OnClickListener {

    final MobileRegistrationActivity activity;

    RegistrationAgreementToggleListener(MobileRegistrationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Example: with count at 0 the box is unchecked and the button disabled. count then
        // becomes 1, so the next click takes the odd branch and checks the box.
        if (activity.count % 2 == 0) {
            activity.box.setChecked(false);
            activity.mComplete.setBackgroundResource(R.drawable.login_bg);
            activity.mComplete.setEnabled(false);
        } else if (activity.count % 2 == 1) {
            activity.box.setChecked(true);
            // 对完成按钮的状态进行改变
            if (!TextUtils.isEmpty(activity.phoneNumber) && !TextUtils.isEmpty(activity.verifyCode)
                    && !TextUtils.isEmpty(activity.passwordText) && !TextUtils.isEmpty(activity.confirmText)) {
                // 完成按钮变红
                activity.mComplete.setBackgroundResource(R.drawable.login_bg_red);
                activity.mComplete.setEnabled(true);
                activity.mComplete.setTextColor(activity.getResources().getColor(R.color.tv_White));
            } else {
                activity.mComplete.setBackgroundResource(R.drawable.login_bg);
                activity.mComplete.setEnabled(false);
                activity.mComplete.setTextColor(activity.getResources().getColor(R.color.bg_Gray_dark));
            }

        }
        // count is incremented after either branch, so each click takes the other branch from the
        // one before.
        activity.count++;
    }
}
