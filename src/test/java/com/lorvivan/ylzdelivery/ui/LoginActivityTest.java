/*
 * Covers the SMS login screen against the test backend. Each test starts the backend and builds a
 * fresh login screen. requestCode types the phone, taps send, checks the countdown label and
 * returns the code the server issued, so tests use the real code without knowing it in advance.
 * The tests check that a correct code opens the rider home with a token the server knows, that the
 * next step needs six digits and the agreement, that a wrong code stays with a tip, and that a
 * saved login skips the screen.
 */
package com.lorvivan.ylzdelivery.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvivan.ylzdelivery.Backend;
import com.lorvivan.ylzdelivery.DeliveryActivity;
import com.lorvivan.ylzdelivery.R;
import com.lorvivan.ylzdelivery.WebviewActivity;
import com.predictor.library.utils.CNSPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.Server;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    /**
     * Every request in this class uses this phone, and the server's code lookup is keyed by it.
     */
    private static final String PHONE = "13800000001";
    private Server server;
    private LoginActivity login;

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    private String requestCode() {
        ((EditText) login.findViewById(R.id.et_phone)).setText(PHONE);
        TextView send = login.findViewById(R.id.btn_msg_code);
        send.performClick();
        // Idling lets the UI work posted by the click run before the button text is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("60秒后 重新获取", send.getText().toString());
        // The code is issued asynchronously, so smsCode stays null until the request has reached
        // the server.
        Backend.await(() -> server.smsCode(PHONE) != null);
        return server.smsCode(PHONE);
    }

    private void enterCodeAndAgree(String code) {
        ((EditText) login.findViewById(R.id.et_code)).setText(code);
        ((CheckBox) login.findViewById(R.id.cb_agree)).setChecked(true);
    }

    @Test
    public void smsLoginOpensTheRiderHomeWithItsOrders() {
        enterCodeAndAgree(requestCode());
        TextView next = login.findViewById(R.id.next_step);
        assertTrue(next.isEnabled());
        next.performClick();

        // Login completes after the click returns, so the test waits for a started activity; peek
        // leaves it in place for the get on the next line.
        Backend.await(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent home = shadowOf(login).getNextStartedActivity();
        assertEquals(DeliveryActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(login.isFinishing());
        String token = CNSPUtils.getInstance(login).getString("token");
        // The saved token must be one the server issued, not merely a non-empty string.
        assertTrue(server.tokens.containsKey(token));

        DeliveryActivity rider = Robolectric.buildActivity(DeliveryActivity.class, home).setup().get();
        RecyclerView orders = rider.findViewById(R.id.viewpager).findViewById(R.id.recyclerview);
        Backend.await(() -> orders.getAdapter() != null && orders.getAdapter().getItemCount() > 0);
        // The expected count comes from the server's orders with status 1, so the home list must
        // show exactly those, whatever the seed holds.
        long open = server.orders.stream().filter(o -> o.get("orderStatus").getAsInt() == 1).count();
        assertEquals(open, orders.getAdapter().getItemCount());
    }

    @Test
    public void theNextStepWaitsForSixDigitsAndTheAgreement() {
        String code = requestCode();
        TextView next = login.findViewById(R.id.next_step);
        ((EditText) login.findViewById(R.id.et_code)).setText(code.substring(1));
        ((CheckBox) login.findViewById(R.id.cb_agree)).setChecked(true);
        assertFalse(next.isEnabled());
        ((EditText) login.findViewById(R.id.et_code)).setText(code);
        assertTrue(next.isEnabled());
        ((CheckBox) login.findViewById(R.id.cb_agree)).setChecked(false);
        assertFalse(next.isEnabled());
    }

    @Test
    public void aWrongCodeIsRefusedAndTheScreenStays() {
        String code = requestCode();
        // A code that differs from the issued one is chosen, so the test cannot pass by chance if
        // the server happened to issue 000000.
        enterCodeAndAgree(code.equals("000000") ? "111111" : "000000");
        login.findViewById(R.id.next_step).performClick();

        TextView tip = login.findViewById(R.id.tv_tip);
        Backend.await(() -> tip.getText().length() > 0);
        assertEquals("验证码输入有误", tip.getText().toString());
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(login.isFinishing());
        assertEquals("", CNSPUtils.getInstance(login).getString("token"));
    }

    @Test
    public void aSavedLoginGoesStraightToTheRiderHome() throws Exception {
        Backend.login(PHONE);
        // Backend.login runs before this screen is built, so the screen forwards to the home as it
        // is created, with no input.
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals(DeliveryActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        assertTrue(again.isFinishing());
    }

    @Test
    public void thePrivacyAndTermsLinksOpenTheirPages() {
        login.findViewById(R.id.yinsi).performClick();
        Intent privacy = shadowOf(login).getNextStartedActivity();
        assertEquals(WebviewActivity.class.getName(), privacy.getComponent().getClassName());
        assertEquals("https://app.example/prod-api/rider-privacy-policy.html", privacy.getStringExtra("url"));
        login.findViewById(R.id.zhuceserver).performClick();
        assertEquals("https://app.example/prod-api/registration-terms.html", shadowOf(login).getNextStartedActivity().getStringExtra("url"));

        WebviewActivity page = Robolectric.buildActivity(WebviewActivity.class, privacy).setup().get();
        // The web view must load exactly the url extra the screen was started with.
        assertEquals(privacy.getStringExtra("url"), shadowOf((android.webkit.WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());
    }
}
