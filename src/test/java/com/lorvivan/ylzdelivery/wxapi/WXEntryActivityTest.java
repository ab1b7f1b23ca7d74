/*
 * Checks how the WeChat callback screen handles share answers. A successful share and a cancelled
 * share both finish the screen. The success posts no event and shows no toast, while the cancelled
 * share toasts that sending was cancelled. The test subscribes itself to the EventBus to catch any
 * Map event that the screen posts.
 */
package com.lorvivan.ylzdelivery.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.lorvivan.ylzdelivery.Backend;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {
    /**
     * Every Map event the screen posts lands here, so an empty list means the share answer was not
     * treated as a sign-in.
     */
    private final List<Map<?, ?>> posted = new ArrayList<>();

    @Subscribe
    public void onEvent(Map<?, ?> event) {
        posted.add(event);
    }

    @Test
    public void aShareAnswerClosesWithoutLoggingInAndACancelledOneSaysSo() {
        // Registering before the answers ensures that a post during them would be caught, and
        // unregistering at the end keeps the default bus free for other tests.
        EventBus.getDefault().register(this);
        WXEntryActivity shared = Backend.wechatAnswer(new SendMessageToWX.Resp());
        assertTrue(shared.isFinishing());
        assertTrue(posted.isEmpty());
        assertNull(ShadowToast.getTextOfLatestToast());

        SendMessageToWX.Resp cancelled = new SendMessageToWX.Resp();
        // ERR_USER_CANCEL marks the share as cancelled by the user.
        cancelled.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        assertTrue(Backend.wechatAnswer(cancelled).isFinishing());
        assertEquals("发送取消", ShadowToast.getTextOfLatestToast());
        EventBus.getDefault().unregister(this);
    }
}
