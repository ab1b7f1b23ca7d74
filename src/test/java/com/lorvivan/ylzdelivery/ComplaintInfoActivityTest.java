/*
 * Tests the complaint and appeal detail screen, reached the way the app reaches it: from a tab of
 * MyAppealActivity. setUp starts the server and signs in rider 1 before each test. The open helper
 * builds the appeal list, switches to the wanted tab and taps the first row, then builds the
 * detail screen from the intent that tap started. The record and submitPopup helpers from
 * MyAppealActivityTest read the server's stored records and fill the supplement or appeal popup.
 * The tests cover urging a complaint, supplementing and withdrawing an appeal, an upload that gets
 * no answer, and appealing a bad review.
 */
package com.lorvivan.ylzdelivery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ComplaintInfoActivityTest {
    @Before
    public void setUp() throws Exception {
        Backend.start();
        Backend.login("13800000001");
    }

    /** Opens the first row of the tab in MyAppealActivity, with the extras it passes. */
    private ComplaintInfoActivity open(int tab) {
        MyAppealActivity appeals = Robolectric.buildActivity(MyAppealActivity.class).setup().get();
        RecyclerView list = appeals.findViewById(R.id.recyclerview);
        // The first wait lets the default tab load before the switch; the second waits for rows
        // after the tab is tapped.
        Backend.await(() -> list.getAdapter().getItemCount() > 0);
        appeals.findViewById(tab).performClick();
        Backend.await(() -> list.getAdapter().getItemCount() > 0);
        // Only the layout pass matters here: it binds row 0 so its holder can be found.
        Backend.texts(list);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rootView).performClick();
        return Backend.next(appeals, ComplaintInfoActivity.class);
    }

    @Test
    public void aComplaintShowsItsContentAndLogNewestFirstAndIsUrgedOnce() {
        ComplaintInfoActivity screen = open(R.id.obj);
        TextView content = screen.findViewById(R.id.content);
        Backend.await(() -> content.getText().length() > 0);
        assertEquals("骑手没有打电话，把钥匙放在门口就走了。", content.getText().toString());
        String log = Backend.texts(screen.findViewById(R.id.rv));
        // The log lists newest first, so 平台处理中 comes before 客户提交投诉.
        assertTrue(log, log.matches("(?s).*平台处理中.*客户提交投诉.*"));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tv_appeal2).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.caozuo_layout).getVisibility());

        TextView urge = screen.findViewById(R.id.urged_tv);
        urge.performClick();
        // The urge clears the button's text right away, before the server answers.
        assertEquals("", urge.getText().toString());
        JsonObject complaint = MyAppealActivityTest.record("complaints", 501);
        Backend.await(() -> complaint.has("urged"));
        assertEquals(1, complaint.get("urged").getAsInt());
        // The urge also adds one log entry, making three.
        assertEquals(3, complaint.getAsJsonArray("precordLogList").size());
        // performClick returns false because the button no longer has a click listener, so a
        // complaint can be urged only once.
        assertFalse(urge.performClick());
    }

    @Test
    public void anAppealRecordTakesASupplementAndIsWithdrawn() throws Exception {
        ComplaintInfoActivity screen = open(R.id.appeal_record);
        TextView appealText = screen.findViewById(R.id.tv_appeal_content);
        Backend.await(() -> appealText.getText().length() > 0);
        assertEquals("客户对我的评价", ((TextView) screen.findViewById(R.id.tv_top)).getText().toString());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.caozuo_layout).getVisibility());

        screen.findViewById(R.id.buchong_tv).performClick();
        MyAppealActivityTest.submitPopup(screen, MyAppealActivityTest.REASON);
        JsonObject appeal = MyAppealActivityTest.record("appeals", 801);
        // The screen reloads its log after the supplement, and its second line becomes 补充资料已提交.
        Backend.await(() -> appeal.has("replenishContent") && Backend.texts(screen.findViewById(R.id.rv)).split("\n")[1].equals("补充资料已提交"));
        assertEquals(MyAppealActivityTest.REASON, appeal.get("replenishContent").getAsString());
        assertTrue(appeal.get("replenishImageUrl").getAsString().startsWith("http://127.0.0.1:"));

        screen.findViewById(R.id.chexiao_tv).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.confirm_tv).performClick();
        Backend.await(screen::isFinishing);
        // Withdrawing sets -1 on both the appeal and the bad review it concerns.
        assertEquals(-1, appeal.get("appealStatus").getAsInt());
        assertEquals(-1, MyAppealActivityTest.record("badEvals", 702).get("appealStatus").getAsInt());
    }

    @Test
    public void aSupplementWhosePhotoGetsNoAnswerSaysWhy() throws Exception {
        ComplaintInfoActivity screen = open(R.id.appeal_record);
        Backend.await(() -> ((TextView) screen.findViewById(R.id.tv_appeal_content)).getText().length() > 0);
        screen.findViewById(R.id.buchong_tv).performClick();
        // The server stops after the popup opens, so the photo upload in the submit gets no
        // answer.
        Backend.server.stop();
        MyAppealActivityTest.submitPopup(screen, MyAppealActivityTest.REASON);
        Backend.await(() -> "上传图片失败：请检查网络连接".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aBadReviewShowsItsGradeAndLabelsAndIsAppealedFromItsDetail() throws Exception {
        ComplaintInfoActivity screen = open(R.id.bad_content);
        RecyclerView labels = screen.findViewById(R.id.recyclerview1);
        Backend.await(() -> labels.getAdapter() != null);
        // The grade is shown by the icon_emoj3 image, and the labels appear one per line.
        assertEquals(R.mipmap.icon_emoj3, shadowOf(((ImageView) screen.findViewById(R.id.iv_image)).getDrawable()).getCreatedFromResId());
        assertEquals("服务态度差\n送达慢\n", Backend.texts(labels));

        screen.findViewById(R.id.tv_appeal2).performClick();
        MyAppealActivityTest.submitPopup(screen, MyAppealActivityTest.REASON);
        Backend.await(() -> "已提交申诉".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject appeal = MyAppealActivityTest.record("appeals", 802);
        assertEquals("BAD_EVAL", appeal.get("appealType").getAsString());
        // The new appeal is typed BAD_EVAL and points at record 701.
        assertEquals(701, appeal.get("recordId").getAsInt());
    }
}
