/*
 * Checks the withdrawal form by account type before asking for the pay password: Alipay accepts an
 * e-mail or mobile account, Credit an account that isCredit accepts, and both then need isEquals
 * to pass on amountText; a withdrawType that is neither does nothing.
 */
package com.melterex.largefactory;

import android.view.View;
import android.widget.Toast;

import com.melterex.largefactory.UtilsNomal.CommonEumn;
import com.melterex.largefactory.UtilsNomal.StringUtils;

class WithdrawSubmitListener implements View.OnClickListener {
    final WithdrawalsActivity activity;

    WithdrawSubmitListener(WithdrawalsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Example: with withdrawType set to the Alipay code and an accountPerson that isMobile
        // accepts, an amount that passes isEquals opens the pay password popup, while one that
        // fails shows the amount toast.
        if (CommonEumn.WithDrawType.Alipay.getType() == this.activity.withdrawType) {
            if (StringUtils.isEmail(this.activity.accountPerson) || StringUtils.isMobile(this.activity.accountPerson)) {
                if (this.activity.isEquals(this.activity.amountText)) {
                    this.activity.showPayPasswordPopup();
                } else {
                    Toast.makeText(this.activity, "提现金额不能大于账户余额或小于1元", Toast.LENGTH_LONG).show();
                }
            } else {
                // The account is checked before the amount, so when both are invalid only the
                // account message is shown.
                Toast.makeText(this.activity, "支付宝提现，账户仅支持邮箱和手机号", Toast.LENGTH_LONG).show();
            }
        } else if (CommonEumn.WithDrawType.Credit.getType() != this.activity.withdrawType) {
        } else {
            if (StringUtils.isCredit(this.activity.accountPerson)) {
                if (this.activity.isEquals(this.activity.amountText)) {
                    this.activity.showPayPasswordPopup();
                } else {
                    Toast.makeText(this.activity, "提现金额不能大于账户余额或小于1元", Toast.LENGTH_LONG).show();
                }
            } else {
                Toast.makeText(this.activity, "银联卡输入的不正确，请确认", Toast.LENGTH_LONG).show();
            }
        }
    }
}
