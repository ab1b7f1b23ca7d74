package com.lorvivan.ylzdelivery.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {
    private final List<Map<?, ?>> posted = new ArrayList<>();

    @Subscribe
    public void onEvent(Map<?, ?> event) {
        posted.add(event);
    }

    /** WeChat's answer as WeChat sends it to the app, handled by a new WXEntryActivity. */
    private static WXEntryActivity answer(BaseResp resp) {
        Application app = RuntimeEnvironment.getApplication();
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.bundle = new Bundle();
        resp.toBundle(args.bundle);
        MMessageActV2.send(app, args);
        Intent intent = shadowOf(app).getNextStartedActivity().putExtra("wx_token_key", "com.tencent.mm.openapi.token");
        return Robolectric.buildActivity(WXEntryActivity.class, intent).setup().get();
    }

    @Test
    public void aShareAnswerClosesWithoutLoggingInWhileALoginAnswerHandsOnItsCode() {
        EventBus.getDefault().register(this);
        WXEntryActivity shared = answer(new SendMessageToWX.Resp());
        assertTrue(shared.isFinishing());
        assertTrue(posted.isEmpty());
        assertNull(ShadowToast.getTextOfLatestToast());

        SendMessageToWX.Resp cancelled = new SendMessageToWX.Resp();
        cancelled.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        assertTrue(answer(cancelled).isFinishing());
        assertEquals("发送取消", ShadowToast.getTextOfLatestToast());

        SendAuth.Resp login = new SendAuth.Resp();
        login.code = "wx-code-1";
        assertTrue(answer(login).isFinishing());
        assertEquals(1, posted.size());
        assertEquals("wx-code-1", posted.get(0).get("openId"));
        assertEquals("wx_login", posted.get(0).get("type"));
        EventBus.getDefault().unregister(this);
    }
}
