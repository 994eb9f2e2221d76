/*
 * Covers the money screens against the server store. These are paying an order from the balance, a
 * wrong pay password, too little balance, recharging and SDK payments through PaymentActivity, and
 * withdrawals. The seeded user starts with a balance of 500, and each test checks that figure
 * after its flow. The payment SDK is exercised by taking the intent the screen started for a
 * result, building PaymentActivity from that intent, and feeding its result code and intent back
 * to the screen. Pay-password entry always goes through the latest popup window, so it must follow
 * the tap that opens it.
 */
package com.melterex.largefactory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.melterex.largefactory.UtilsNomal.AppPreferences;
import com.pingplusplus.android.PaymentActivity;

import java.util.ArrayList;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Pay orders from the balance or through the payment SDK, recharge, withdraw. */
public class MoneyTest extends AccountTestBase {

    @Test
    public void payAPlacedOrderFromTheBalance() throws Exception {
        loggedIn();
        SelectpayActivity pay = payScreen(9001, 120.0);
        click(pay, R.id.pay_Confirmpayment);
        enterPayPassword(PAY_PASSWORD);
        waitFor("the payment", pay::isFinishing);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        // 500 less the order's 120 leaves 380. The order becomes paid, and a payment message is
        // stored for user 1.
        assertEquals(380.0, store().find("users", "id", 1).get("balance").getAsDouble(), 0.001);
        assertEquals("paid", store().find("orders", "id", 9001).get("state").getAsString());
        assertEquals("订单已付款", store().find("messages", "userId", 1).get("title").getAsString());
    }

    @Test
    public void aWrongPayPasswordIsRefused() throws Exception {
        loggedIn();
        SelectpayActivity pay = payScreen(9001, 120.0);
        click(pay, R.id.pay_Confirmpayment);
        View popup = enterPayPassword("111111");
        // The error appears in the popup's isEmpty view, and the screen stays open. Balance and
        // order state stay untouched.
        waitFor("the error", () -> "支付密码错误".equals(((TextView) popup.findViewById(R.id.isEmpty)).getText().toString()));
        assertFalse(pay.isFinishing());
        assertEquals(500.0, store().find("users", "id", 1).get("balance").getAsDouble(), 0.001);
        assertEquals("unpaid", store().find("orders", "id", 9001).get("state").getAsString());
    }

    @Test
    public void tooLittleBalanceLeadsToRecharge() throws Exception {
        loggedIn();
        // A total of 900 is more than the balance of 500, so confirming shows a dialog instead of
        // the password popup.
        SelectpayActivity pay = payScreen(9002, 900.0);
        click(pay, R.id.pay_Confirmpayment);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ArrayList<View> buttons = new ArrayList<>();
        // The dialog's button is found by its text, through the window's decor view.
        dialog.getWindow().getDecorView().findViewsWithText(buttons, "前往充值", View.FIND_VIEWS_WITH_TEXT);
        buttons.get(0).performClick();
        follow(pay, RechargeActivity.class);
        assertEquals(500.0, store().find("users", "id", 1).get("balance").getAsDouble(), 0.001);
    }

    @Test
    public void rechargeReachesThePaymentSdkWhichAnswersUnpaid() throws Exception {
        loggedIn();
        RechargeActivity recharge = open(RechargeActivity.class);
        type(recharge, R.id.recharge_monery, "50");
        click(recharge, R.id.recharge_Confirmrecharge);
        enterPayPassword(PAY_PASSWORD);
        waitFor("the payment screen", () -> shadowOf(recharge).peekNextStartedActivityForResult() != null);
        Intent charge = shadowOf(recharge).getNextStartedActivityForResult().intent;
        assertEquals(PaymentActivity.class.getName(), charge.getComponent().getClassName());
        PaymentActivity sdk = Robolectric.buildActivity(PaymentActivity.class, charge).setup().get();
        // The SDK's own result is handed back to the recharge screen, whose reply is then checked.
        // The SDK answers unpaid by default.
        shadowOf(recharge).receiveResult(charge, shadowOf(sdk).getResultCode(), shadowOf(sdk).getResultIntent());
        // The toast uses a custom view, so its text is read from the chapterName view and not from
        // the toast text.
        TextView shown = ShadowToast.getLatestToast().getView().findViewById(R.id.chapterName);
        assertEquals("取消充值", shown.getText().toString());
        // The charge is recorded with the amount as typed, parsed to 50.0, but unpaid. The balance
        // stays at 500.
        assertEquals("50.0", store().list("charges").get(0).get("amount").getAsString());
        assertFalse(store().list("charges").get(0).get("paid").getAsBoolean());
        assertEquals(500.0, store().find("users", "id", 1).get("balance").getAsDouble(), 0.001);
    }

    @Test
    public void rechargeRefusesALoneDecimalPoint() throws Exception {
        loggedIn();
        RechargeActivity recharge = open(RechargeActivity.class);
        type(recharge, R.id.recharge_monery, ".");
        click(recharge, R.id.recharge_Confirmrecharge);
        enterPayPassword(PAY_PASSWORD);
        // The amount is checked only after the password is entered. A lone point is refused there,
        // and no charge is created.
        waitForToast("充值的金额无效");
        assertTrue(store().list("charges").isEmpty());
    }

    @Test
    public void anSdkPaymentSucceedsWithNoCachedBalance() throws Exception {
        loggedIn();
        // Clears the cached balance, so the SDK path has to succeed with no cached value present.
        AppPreferences.putAccountValue(context, "account_money", null);
        SelectpayActivity pay = payScreen(9001, 120.0);
        // The appliy view selects the SDK route, so confirming starts PaymentActivity instead of
        // the password popup.
        click(pay, R.id.appliy);
        click(pay, R.id.pay_Confirmpayment);
        waitFor("the payment screen", () -> shadowOf(pay).peekNextStartedActivityForResult() != null);
        Intent charge = shadowOf(pay).getNextStartedActivityForResult().intent;
        // The switch is static and shared by all tests. The finally block puts it back, so later
        // tests still get the default unpaid answer.
        PaymentActivity.answerSuccessForTests(true);
        try {
            PaymentActivity sdk = Robolectric.buildActivity(PaymentActivity.class, charge).setup().get();
            shadowOf(pay).receiveResult(charge, shadowOf(sdk).getResultCode(), shadowOf(sdk).getResultIntent());
        } finally {
            PaymentActivity.answerSuccessForTests(false);
        }
        TextView shown = ShadowToast.getLatestToast().getView().findViewById(R.id.chapterName);
        assertEquals("支付成功", shown.getText().toString());
        assertTrue(pay.isFinishing());
        // A successful SDK payment leaves the cached balance unset.
        assertNull(AppPreferences.getAccountValue(context, "account_money", null));
    }

    @Test
    public void withdrawIsAppliedOnceWhilePending() throws Exception {
        loggedIn();
        WithdrawalsActivity withdraw = withdrawal("13700000000");
        click(withdraw, R.id.apply);
        enterPayPassword(PAY_PASSWORD);
        waitForToast("申请提现成功,请注意查收短信提示");
        JsonObject applied = store().find("withdrawals", "userId", 1);
        assertEquals("pending", applied.get("state").getAsString());
        // The withdrawal of 100 is held as pending, and the balance drops to 400 straight away.
        assertEquals(100.0, applied.get("amount").getAsDouble(), 0.001);
        assertEquals(400.0, store().find("users", "id", 1).get("balance").getAsDouble(), 0.001);
        WithdrawalsActivity again = withdrawal("13700000000");
        click(again, R.id.apply);
        enterPayPassword(PAY_PASSWORD);
        // While that application is pending, a second one is refused, and the store still holds
        // exactly one record.
        waitForToast("提现正在审核中,请耐心等待...");
        assertEquals(1, store().list("withdrawals").size());
    }

    @Test
    public void withdrawRefusesAnInvalidAlipayAccount() throws Exception {
        loggedIn();
        WithdrawalsActivity withdraw = withdrawal("not-an-account");
        click(withdraw, R.id.apply);
        // The account is refused on tapping apply, before any password popup, so no withdrawal is
        // stored.
        assertEquals("支付宝提现，账户仅支持邮箱和手机号", ShadowToast.getTextOfLatestToast());
        assertTrue(store().list("withdrawals").isEmpty());
    }

    /** The pay screen as checkout opens it for one placed order of the seed user. */
    private SelectpayActivity payScreen(long orderId, double total) {
        // The order record has to be in the store before the pay screen sends its order list.
        store().list("orders").add(order(orderId, total));
        Intent intent = new Intent(context, SelectpayActivity.class)
                .putExtra("orderPrice", String.valueOf(total))
                .putExtra("order_list", "[" + orderId + "]");
        return Robolectric.buildActivity(SelectpayActivity.class, intent).setup().get();
    }

    /** Types into the pay password popup and confirms; answers the popup's view. */
    private static View enterPayPassword(String password) throws Exception {
        // The latest popup can still be an older one, so the wait also requires the pay_pwd field
        // in it.
        waitFor("the pay password popup", () -> latestPopup() != null
                && latestPopup().getContentView().findViewById(R.id.pay_pwd) != null);
        PopupWindow popup = latestPopup();
        View view = popup.getContentView();
        ((TextView) view.findViewById(R.id.pay_pwd)).setText(password);
        view.findViewById(R.id.pay).performClick();
        // The view is returned so that callers can read an error message shown in it.
        return view;
    }

    /** The withdrawal screen filled in for 100 yuan to an Alipay account. */
    private static WithdrawalsActivity withdrawal(String account) {
        WithdrawalsActivity withdraw = open(WithdrawalsActivity.class);
        // Tapping the account field opens a type popup, and its first entry selects the Alipay
        // type that the next line checks.
        click(withdraw, R.id.acount_Number);
        latestPopup().getContentView()
                .findViewById(R.id.withdraw_item_popupwindows_camera).performClick();
        assertEquals("支付宝", text(withdraw, R.id.account_type));
        type(withdraw, R.id.acount_person, account);
        type(withdraw, R.id.account_name, "张三");
        type(withdraw, R.id.acount_money, "100");
        return withdraw;
    }
}
