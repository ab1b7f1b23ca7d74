/*
 * Drives the pay-password wizard under Robolectric against a server that Backend.start() brings up
 * before each test, and checks titles, toasts and the password the server ends up storing. Each
 * wizard step is a new PasswordSettingActivity: typing six digits into et_verify makes it start
 * the next step, and the last step sends the result to the server and closes the screens. The
 * tests cover setting and then changing a password from the pay-settings hub, resetting a
 * forgotten one after an SMS code, and refusals for repeated digits, a mismatched confirmation and
 * a wrong old password.
 */
package com.lorvivan.ylzdelivery.ui;

import static com.lorvivan.ylzdelivery.Backend.next;
import static com.lorvivan.ylzdelivery.Backend.text;
import static com.lorvivan.ylzdelivery.Backend.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lorvivan.ylzdelivery.Backend;
import com.lorvivan.ylzdelivery.R;
import com.lorvivan.ylzdelivery.app.CSApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import backend.Server;

@RunWith(RobolectricTestRunner.class)
public class PasswordSettingActivityTest {
    private Server server;

    @Before
    public void setUp() throws Exception {
        // The server is kept so that password() and smsCode can read what it holds for a rider.
        server = Backend.start();
    }

    /** Types the six digits into the step and opens the step it starts. */
    private static PasswordSettingActivity step(PasswordSettingActivity screen, String digits) {
        type(screen, R.id.et_verify, digits);
        // The returned screen is the following step, so chained step calls walk the wizard one
        // screen at a time.
        return next(screen, PasswordSettingActivity.class);
    }

    private String password(int rider) {
        // A rider without a payPassword field reads as null rather than failing in get.
        return server.userById(rider).has("payPassword") ? server.userById(rider).get("payPassword").getAsString() : null;
    }

    private ActivityController<PaySettingActivity> paySetting(String phone, int shown) throws Exception {
        Backend.login(phone);
        ActivityController<PaySettingActivity> hub = Robolectric.buildActivity(PaySettingActivity.class).setup();
        // The hub shows the set, modify or find button depending on the rider, so each test names
        // the button it expects and waits until both the user info and that button are there.
        Backend.await(() -> CSApplication.getUserInfos() != null && hub.get().findViewById(shown).getVisibility() == View.VISIBLE);
        return hub;
    }

    @Test
    public void aRiderSetsAPayPasswordThenChangesIt() throws Exception {
        // Rider 2 has no pay password yet, so only the set button is visible and the modify button
        // must be gone.
        ActivityController<PaySettingActivity> hub = paySetting("13800000002", R.id.pay_setting);
        assertEquals(View.GONE, hub.get().findViewById(R.id.pay_setting_modify).getVisibility());
        hub.get().findViewById(R.id.pay_setting).performClick();
        PasswordSettingActivity set = next(hub.get(), PasswordSettingActivity.class);
        assertEquals("请设置密码，用于支付验证", text(set, R.id.tv_title));
        // The first step takes the new digits, and the confirm step must receive the same six.
        PasswordSettingActivity confirm = step(set, "135790");
        assertEquals("请再次输入，以确认密码", text(confirm, R.id.tv_title));
        type(confirm, R.id.et_verify, "135790");
        Backend.await(confirm::isFinishing);
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        // Confirming also finishes the first step, so no wizard screen stays open.
        assertTrue(set.isFinishing());
        assertEquals("135790", password(2));

        // Pausing and resuming the hub refreshes it, and the await then expects the modify button
        // in place of the set button.
        hub.pause().resume();
        Backend.await(() -> hub.get().findViewById(R.id.pay_setting_modify).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, hub.get().findViewById(R.id.pay_setting).getVisibility());
        hub.get().findViewById(R.id.pay_setting_modify).performClick();
        PasswordSettingActivity old = next(hub.get(), PasswordSettingActivity.class);
        assertEquals("请输入支付密码", text(old, R.id.tv_title));
        // Changing a password takes three steps: the old password, the new one, then its
        // confirmation.
        PasswordSettingActivity fresh = step(old, "135790");
        assertEquals("请设置新密码，用于支付验证", text(fresh, R.id.tv_title));
        PasswordSettingActivity again = step(fresh, "246801");
        type(again, R.id.et_verify, "246801");
        Backend.await(again::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("246801", password(2));
    }

    @Test
    public void aForgottenPasswordIsResetAfterTheSmsCode() throws Exception {
        // Rider 1 already has a password (123456, as the third test shows), so the test waits on
        // the find button.
        ActivityController<PaySettingActivity> hub = paySetting("13800000001", R.id.pay_setting_find);
        hub.get().findViewById(R.id.pay_setting_find).performClick();
        RetrievalPasswordActivity retrieval = next(hub.get(), RetrievalPasswordActivity.class);
        // The phone number is shown with its middle four digits masked.
        assertEquals("138****0001", text(retrieval, R.id.et_phone));
        retrieval.findViewById(R.id.btn_msg_code).performClick();
        Backend.await(() -> server.smsCode("13800000001") != null);
        String code = server.smsCode("13800000001");
        ((EditText) retrieval.findViewById(R.id.et_code)).setText(code.equals("000000") ? "111111" : "000000");
        retrieval.findViewById(R.id.next_step).performClick();
        // A wrong code keeps the retrieval screen open and only shows this tip.
        Backend.await(() -> text(retrieval, R.id.tv_tip).equals("验证码错误,请重新输入"));
        ((EditText) retrieval.findViewById(R.id.et_code)).setText(code);
        retrieval.findViewById(R.id.next_step).performClick();

        Backend.await(retrieval::isFinishing);
        Intent started = shadowOf(retrieval).getNextStartedActivity();
        // State "3" opens the wizard in reset mode, where the first step takes the new password
        // and the next one confirms it.
        assertEquals("3", started.getStringExtra("state"));
        // Exactly one screen was started.
        assertNull(shadowOf(retrieval).getNextStartedActivity());
        // Robolectric does not launch the started activity itself, so the test builds it from the
        // captured intent.
        PasswordSettingActivity confirm = step(Robolectric.buildActivity(PasswordSettingActivity.class, started).setup().get(), "908172");
        type(confirm, R.id.et_verify, "908172");
        Backend.await(confirm::isFinishing);
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        assertEquals("908172", password(1));
    }

    @Test
    public void theWizardRefusesSameDigitsMismatchesAndAWrongOldPassword() throws Exception {
        Backend.login("13800000001");
        PasswordSettingActivity set = Robolectric.buildActivity(PasswordSettingActivity.class).setup().get();
        // Six identical digits are refused: a toast, a cleared field and no next step.
        type(set, R.id.et_verify, "666666");
        assertEquals("不可以输入连续的数字！", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(set, R.id.et_verify));
        assertNull(shadowOf(set).getNextStartedActivity());
        PasswordSettingActivity confirm = step(set, "135790");
        type(confirm, R.id.et_verify, "135791");
        assertEquals("两次输入不同，请重新输入", ShadowToast.getTextOfLatestToast());
        // A mismatch closes only the confirm step, and the first step stays open for new digits.
        assertTrue(confirm.isFinishing());
        assertFalse(set.isFinishing());

        // These extras open the wizard at its last step with 000000 as the claimed old password,
        // which differs from rider 1's stored 123456, so the server rejects every attempt.
        Intent change = new Intent().putExtra("state", "2").putExtra("password", "000000").putExtra("newPassword", "246801");
        PasswordSettingActivity wrong = Robolectric.buildActivity(PasswordSettingActivity.class, change).setup().get();
        TextView tip = wrong.findViewById(R.id.tv_in);
        // Five failed tries: the tip counts the chances left from 4 down to 1, and the fifth
        // failure (left 0) shows the lockout text instead.
        for (int left = 4; left >= 0; left--) {
            String expected = left > 0 ? "支付密码错误，还有" + left + "次机会" : "已连续错误5次，请3小时后重试！";
            type(wrong, R.id.et_verify, "246801");
            Backend.await(() -> tip.getText().toString().equals(expected));
        }
        // After all five refusals the stored password is unchanged.
        assertEquals("123456", password(1));
    }
}
