/*
 * Exercises the withdrawal screen and its Alipay account pages against a local server started
 * before each test. openTixian signs in by phone, builds the wallet, awaits its balance, taps
 * withdraw and takes the started TixianActivity; each call replaces the wallet and controller the
 * fields held. Rider 13800000001 has a bound account and pay password 123456, while 13800000002
 * has no account bound, and checks read the rider's stored fields through server.userById. The
 * et_verify field is found only while the pay-password step is shown, which tells whether a
 * refused input got that far.
 */
package com.lorvivan.ylzdelivery;

import static com.lorvivan.ylzdelivery.Backend.next;
import static com.lorvivan.ylzdelivery.Backend.open;
import static com.lorvivan.ylzdelivery.Backend.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvivan.ylzdelivery.ui.AccountBillActivity;
import com.lorvivan.ylzdelivery.ui.PasswordSettingActivity;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Server;

@RunWith(RobolectricTestRunner.class)
public class TixianActivityTest {
    private Server server;
    /**
     * Kept so a test can pause and resume the wallet and see it reload.
     */
    private ActivityController<DeliveryWalletActivity> walletScreen;
    private DeliveryWalletActivity wallet;

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
    }

    /** Signs the rider in, opens the wallet and, once the balance shows, the withdrawal as the wallet does. */
    private TixianActivity openTixian(String phone) throws Exception {
        Backend.login(phone);
        walletScreen = Robolectric.buildActivity(DeliveryWalletActivity.class).setup();
        wallet = walletScreen.get();
        TextView price = wallet.findViewById(R.id.tv_price);
        // The wallet's balance is awaited before the tap, so the withdrawal screen gets the loaded
        // amount, 268.5 in these tests.
        Backend.await(() -> price.length() > 0);
        wallet.findViewById(R.id.to_tixian).performClick();
        return next(wallet, TixianActivity.class);
    }

    /**
     * Types the amount and taps withdraw; the refusals below all answer with a toast before any
     * password step.
     */
    private void withdraw(TixianActivity tixian, String amount) {
        ((EditText) tixian.findViewById(R.id.edit)).setText(amount);
        tixian.findViewById(R.id.tixian_btn).performClick();
    }

    @Test
    public void aWithdrawalLowersTheBalanceShownByTheWalletAndTheBills() throws Exception {
        TixianActivity tixian = openTixian("13800000001");
        assertEquals("当前零钱余额268.5元,", ((TextView) tixian.findViewById(R.id.tips1)).getText().toString());
        // The bound account shows masked.
        assertEquals("138****01", ((TextView) tixian.findViewById(R.id.tv_banding)).getText().toString());
        withdraw(tixian, "100");
        // Typing the six digits into the password field submits them; 123456 is this rider's right
        // password.
        type(tixian, R.id.et_verify, "123456");

        Backend.await(tixian::isFinishing);
        assertEquals("提现成功", ShadowToast.getTextOfLatestToast());
        // 268.5 minus the 100 withdrawn leaves 168.5.
        assertEquals(168.5, server.userById(1).get("userbalance").getAsDouble(), 0);

        // Pausing and resuming the wallet makes it load the balance again.
        walletScreen.pause().resume();
        TextView price = wallet.findViewById(R.id.tv_price);
        Backend.await(() -> price.getText().toString().equals("168.5"));
        AccountBillActivity bills = open(wallet, R.id.account_bill_detail, AccountBillActivity.class);
        RecyclerView list = bills.findViewById(R.id.recyclerview);
        Backend.await(() -> list.getChildCount() > 0);
        // The newest bill, at the top, is the 100 withdrawn to Alipay.
        assertEquals("提现到支付宝", ((TextView) list.getChildAt(0).findViewById(R.id.title)).getText().toString());
        assertEquals("-100", ((TextView) list.getChildAt(0).findViewById(R.id.money)).getText().toString());
    }

    @Test
    public void amountsAndPasswordsTheCodeRefusesSendNothing() throws Exception {
        TixianActivity tixian = openTixian("13800000001");
        // An empty field, zero and a lone dot all count as no amount.
        withdraw(tixian, "");
        assertEquals("请输入提现金额", ShadowToast.getTextOfLatestToast());
        withdraw(tixian, "0");
        assertEquals("请输入提现金额", ShadowToast.getTextOfLatestToast());
        withdraw(tixian, ".");
        assertEquals("请输入提现金额", ShadowToast.getTextOfLatestToast());
        // 0.1 over the 268.5 balance is refused on the screen, and no password field opens.
        withdraw(tixian, "268.6");
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast());
        assertNull(tixian.findViewById(R.id.et_verify));

        // Exactly the balance passes the checks and opens the password step.
        withdraw(tixian, "268.5");
        type(tixian, R.id.et_verify, "654321");
        Backend.await(() -> "用户安全密码输入错误，请重新输入".equals(ShadowToast.getTextOfLatestToast()));
        // A wrong password clears the field, keeps the screen open and leaves the balance at
        // 268.5.
        assertEquals("", ((TextView) tixian.findViewById(R.id.et_verify)).getText().toString());
        assertFalse(tixian.isFinishing());
        assertEquals(268.5, server.userById(1).get("userbalance").getAsDouble(), 0);

        // A rider without a bound account is stopped before any request.
        TixianActivity unbound = openTixian("13800000002");
        assertEquals("去绑定", ((TextView) unbound.findViewById(R.id.tv_banding)).getText().toString());
        withdraw(unbound, "10");
        assertEquals("请先绑定支付宝账号", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void unbindingAlipayAsksForThePayPassword() throws Exception {
        TixianActivity tixian = openTixian("13800000001");
        // head_part opens the account page with the masked bound account.
        tixian.findViewById(R.id.head_part).performClick();
        assertEquals("138****01", ((TextView) tixian.findViewById(R.id.alipay_account)).getText().toString());
        tixian.findViewById(R.id.unbind).performClick();
        TextView ask = ShadowDialog.getLatestDialog().findViewById(R.id.msg_tv);
        assertEquals("确定解绑账号(138****01)?解绑后将无法使用该账号提现", ask.getText().toString());
        // The dialog's cancel_tv is the view that moves on to the pay-password step, here and in
        // the lock test.
        ShadowDialog.getLatestDialog().findViewById(R.id.cancel_tv).performClick();
        type(tixian, R.id.et_verify, "123456");

        TextView label = tixian.findViewById(R.id.tv_banding);
        Backend.await(() -> label.getText().toString().equals("去绑定"));
        // Unbinding removes authAccount, and the label falls back to the bind prompt.
        assertFalse(server.userById(1).has("authAccount"));
        assertNull(tixian.findViewById(R.id.et_verify));
        // The pay password travels in the requests' bodies, not in their URLs.
        assertTrue(server.uris.containsAll(List.of("/prod-api/app/user/authUserPassword", "/prod-api/app/user/unBindApliUserCert")));
    }

    @Test
    public void bindingAlipayEndsAtTheNotAuthorisedAnswer() throws Exception {
        TixianActivity tixian = openTixian("13800000001");
        tixian.findViewById(R.id.head_part).performClick();
        tixian.findViewById(R.id.bind_new_account).performClick();
        ((EditText) tixian.findViewById(R.id.et_name)).setText("张三");
        ((EditText) tixian.findViewById(R.id.et_id_card)).setText("320500199001011234");
        ((EditText) tixian.findViewById(R.id.et_account)).setText("13900000009");
        // Confirming the new account asks for the pay password first.
        tixian.findViewById(R.id.tv_confirm).performClick();
        type(tixian, R.id.et_verify, "123456");

        Backend.await(() -> "授权失敗".equals(ShadowToast.getTextOfLatestToast()));
        // The code unbinds the old account before asking Alipay, and Alipay does not authorise here.
        assertFalse(server.userById(1).has("authAccount"));
        // The bind form stays on screen after the failure.
        assertTrue(tixian.findViewById(R.id.et_name).isShown());

        TixianActivity noPassword = openTixian("13800000002");
        noPassword.findViewById(R.id.head_part).performClick();
        // For the second rider, confirming goes to the password setting screen instead.
        noPassword.findViewById(R.id.tv_confirm).performClick();
        assertEquals(PasswordSettingActivity.class.getName(),
                shadowOf(noPassword).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void fiveWrongPayPasswordsLockTheUnbinding() throws Exception {
        TixianActivity tixian = openTixian("13800000001");
        tixian.findViewById(R.id.head_part).performClick();
        tixian.findViewById(R.id.unbind).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.cancel_tv).performClick();
        // Each round types a wrong password and awaits one more shown dialog before reading its
        // message.
        for (int i = 1; i <= 5; i++) {
            int before = ShadowDialog.getShownDialogs().size();
            type(tixian, R.id.et_verify, "000000");
            Backend.await(() -> ShadowDialog.getShownDialogs().size() > before);
            String tip = ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.msg_tv)).getText().toString();
            // The first four wrong tries ask for a retry; the fifth reports the lock.
            assertEquals(i < 5 ? "支付密码错误，请重试" : "支付密码输入错误过多账户已被锁定，用户安全密码输入错误已经累计5次，请3小时后重新操作", tip);
        }
        int locked = ShadowDialog.getShownDialogs().size();
        // Once locked, even the right password brings only another dialog, and the account stays
        // bound.
        type(tixian, R.id.et_verify, "123456");
        Backend.await(() -> ShadowDialog.getShownDialogs().size() > locked);
        assertEquals("13800000001", server.userById(1).get("authAccount").getAsString());
        // That dialog's cancel_tv leads to RetrievalPasswordActivity.
        ShadowDialog.getLatestDialog().findViewById(R.id.cancel_tv).performClick();
        assertEquals("com.lorvivan.ylzdelivery.ui.RetrievalPasswordActivity",
                shadowOf(tixian).getNextStartedActivity().getComponent().getClassName());
    }
}
