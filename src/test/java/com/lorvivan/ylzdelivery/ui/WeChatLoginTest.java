/*
 * Tests the WeChat sign-in on the login screen against the backend. No WeChat app can receive the
 * request, so the test checks the SDK's failure log and then delivers WeChat's answer itself
 * through Backend.wechatAnswer. A bound code saves a token that the server maps to rider 1 and
 * opens MainActivity on the freight home. Without the agreement ticked, or with an unbound code,
 * no one is signed in and nothing is stored.
 */
package com.lorvivan.ylzdelivery.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.CheckBox;

import com.lorvivan.ylzdelivery.Backend;
import com.lorvivan.ylzdelivery.MainActivity;
import com.lorvivan.ylzdelivery.R;
import com.predictor.library.utils.CNSPUtils;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import backend.Server;

@RunWith(RobolectricTestRunner.class)
public class WeChatLoginTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private Server server;
    /**
     * A fresh login screen is built for each test in setUp.
     */
    private LoginActivity login;

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
        // No WeChat app is installed here: starting one of its screens fails, as on a device without it.
        shadowOf(app).checkActivities(true);
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    /** WeChat's answer to the sign-in: the authorization code. */
    private static void answer(String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = code;
        Backend.wechatAnswer(resp);
    }

    @Test
    public void weChatLoginSignsTheRiderInAndOpensTheFreightHome() {
        ((CheckBox) login.findViewById(R.id.cb_agree)).setChecked(true);
        login.findViewById(R.id.wx_login).performClick();
        // The SDK logs a send failure under this tag because no WeChat activity resolves.
        assertTrue(ShadowLog.getLogsForTag("MicroMsg.SDK.MMessageAct").stream().anyMatch(l -> l.msg.startsWith("send fail")));

        // The test supplies the code WeChat would return, one the server has bound to rider 1.
        answer("o6_wx_rider_0001");
        // The sign-in result arrives asynchronously, so the test waits until the home screen has
        // been started.
        Backend.await(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent home = shadowOf(login).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(login.isFinishing());
        String token = CNSPUtils.getInstance(login).getString("token");
        // server.tokens maps each issued token to a rider id, so the token saved on the device
        // must belong to rider 1.
        assertEquals(Integer.valueOf(1), server.tokens.get(token));
        MainActivity main = Robolectric.buildActivity(MainActivity.class, home).setup().get();
        // The home frame's texts, one per line, must begin with the freight tabs and the
        // order-settings entry.
        assertTrue(Backend.texts(main.findViewById(R.id.frameLayout)).startsWith("全国\n同城\n接单设置\n"));
    }

    @Test
    public void noAgreementOrAnUnboundAccountSignsNoOneIn() {
        login.findViewById(R.id.wx_login).performClick();
        // Without the agreement box ticked, the click only shows this toast and sends nothing to
        // WeChat.
        assertEquals("请阅读并勾选同意“车送隐私政策”和“注册服务条款”", ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowLog.getLogsForTag("MicroMsg.SDK.MMessageAct").isEmpty());

        // The answer is still delivered, so that the refusal of an unbound code is also tested.
        answer("o6_wx_someone_else");
        // The refusal shows up only in the app's log, so the test waits on that message.
        Backend.await(() -> ShadowLog.getLogsForTag("CNLog").stream().anyMatch(l -> l.msg.contains("该微信未绑定骑手账号")));
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(login.isFinishing());
        // No token was saved, so reading it gives an empty string.
        assertEquals("", CNSPUtils.getInstance(login).getString("token"));
        assertTrue(server.tokens.isEmpty());
    }
}
