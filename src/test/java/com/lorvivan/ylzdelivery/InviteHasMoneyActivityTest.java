/*
 * Robolectric tests for the invite-reward screen. The backend is started in setUp. The logged-in
 * test waits for the progress request's log line, then drives the rules page, the share popup and
 * the face-to-face dialog. The guest test builds the screen without logging in and expects a
 * failure toast and no log line.
 */
package com.lorvivan.ylzdelivery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.PopupWindow;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class InviteHasMoneyActivityTest {

    @Before
    public void setUp() throws Exception {
        Backend.start();
    }

    @Test
    public void theInviteScreenLoadsProgressOpensRulesSharesAndInvitesFaceToFace() throws Exception {
        Backend.login("13800000001");
        InviteHasMoneyActivity invite = Robolectric.buildActivity(InviteHasMoneyActivity.class).setup().get();
        // The progress arrives asynchronously, so the test waits for the log line with that prefix
        // before comparing it whole. The values print in map form with decimals (2.0, 10.0).
        Backend.await(() -> Backend.logged("打印获取邀请有奖数据：") != null);
        assertEquals("打印获取邀请有奖数据：{invited=2.0, reward=10.0}", Backend.logged("打印获取邀请有奖数据："));

        InviteAwardRuleActivity rules = Backend.open(invite, R.id.rule, InviteAwardRuleActivity.class);
        rules.findViewById(R.id.title_layout).performClick();
        // Tapping the rules page's title bar finishes it.
        assertTrue(rules.isFinishing());

        invite.findViewById(R.id.wechat_share).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Opening the share popup dims the window to half alpha. Closing it restores 1.0.
        assertEquals(0.5f, invite.getWindow().getAttributes().alpha, 0);
        // No WeChat app on this device: both shares end in the code's own message.
        popup.getContentView().findViewById(R.id.wechat_share).performClick();
        assertEquals("手机上微信版本不支持分享到朋友圈", ShadowToast.getTextOfLatestToast());
        popup.getContentView().findViewById(R.id.friend_circle).performClick();
        // Two toasts in total, one from each share button.
        assertEquals(2, ShadowToast.shownToastCount());
        popup.getContentView().findViewById(R.id.finish).performClick();
        assertFalse(popup.isShowing());
        assertEquals(1.0f, invite.getWindow().getAttributes().alpha, 0);

        invite.findViewById(R.id.face_to_face).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog is sized to 75% of the screen width, cut to an int. Example: 480 px wide
        // gives 360.
        assertEquals((int) (invite.getResources().getDisplayMetrics().widthPixels * 0.75f), dialog.getWindow().getAttributes().width);
        dialog.findViewById(R.id.delete).performClick();
        assertFalse(dialog.isShowing());

        // Nothing in the app opens the invite-code page; it is a static page.
        Robolectric.buildActivity(InviteCodeActivity.class).setup();
    }

    @Test
    public void progressRefusedToAGuestShowsTheFailure() {
        // No login, so the progress request is refused.
        Robolectric.buildActivity(InviteHasMoneyActivity.class).setup();
        Backend.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("获取邀请有奖数据失败！", ShadowToast.getTextOfLatestToast());
        // On failure the data line is never logged.
        assertNull(Backend.logged("打印获取邀请有奖数据："));
    }
}
