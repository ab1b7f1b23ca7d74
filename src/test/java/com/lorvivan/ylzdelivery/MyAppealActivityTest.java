/*
 * Drives the rider's appeal screen under Robolectric against a local backend. Each test starts the
 * backend and signs rider 13800000001 in before the activity is built. The screen reuses one
 * RecyclerView for its bad-review, complaint, appeal and overdue tabs, so the helpers click a tab
 * and await that list's item count before reading its rows. The static helpers take the activity
 * as a parameter: they find the appeal popup as the newest child of the content view, answer the
 * photo picker by invoking its result callback directly, and submit the popup. Assertions then
 * look up records in the server's seed by list key and id.
 */
package com.lorvivan.ylzdelivery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lorvivan.ylzdelivery.bean.AppealListBean;
import com.lorvivan.ylzdelivery.fragment.CustomPreviewFragment;
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.luck.picture.lib.basic.PictureSelectorTransparentActivity;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import backend.Server;

@RunWith(RobolectricTestRunner.class)
public class MyAppealActivityTest {
    /**
     * Long enough to pass the popup's 20-character minimum, unlike the short text the refusal test
     * types first.
     */
    static final String REASON = "客户要求放在门口，我按要求放好并拍照发给了客户。";
    private Server server;
    private MyAppealActivity screen;
    /**
     * The one list every tab refills; a tab's rows are known to have arrived only when its item
     * count matches.
     */
    private RecyclerView list;

    @Before
    public void setUp() throws Exception {
        // The server must run and the rider be signed in before setup(), since the screen's first
        // tab loads with no click, as the first test relies on.
        server = Backend.start();
        Backend.login("13800000001");
        screen = Robolectric.buildActivity(MyAppealActivity.class).setup().get();
        list = screen.findViewById(R.id.recyclerview);
    }

    /**
     * Clicks the tab, awaits exactly the given row count and returns the list's texts; the exact
     * count keeps the previous tab's rows from being read.
     */
    private String tab(int id, int rows) {
        screen.findViewById(id).performClick();
        Backend.await(() -> list.getAdapter().getItemCount() == rows);
        return Backend.texts(list);
    }

    /**
     * The list goes through Backend.texts before the holder lookup, as before every lookup here,
     * because findViewHolderForAdapterPosition gives null for a position that has no bound holder.
     */
    private View row(int pos, int id) {
        Backend.texts(list);
        return list.findViewHolderForAdapterPosition(pos).itemView.findViewById(id);
    }

    /** The WenTiBuchongPopup open on the screen. */
    static View popup(Activity screen) {
        // Relies on the popup being attached to the content frame after the screen's own layout,
        // so it is whichever child was added last.
        ViewGroup content = screen.findViewById(android.R.id.content);
        return content.getChildAt(content.getChildCount() - 1);
    }

    /** Taps the add cell of the open popup and answers as the picker does, with one photo. */
    static RecyclerView pickPhoto(Activity screen) throws Exception {
        // While no photo is chosen, position 0 of the popup's grid is the add cell.
        RecyclerView grid = popup(screen).findViewById(R.id.recycler);
        Backend.texts(grid);
        // The picker ignores a tap within 600 ms of its last one, by a clock that restarts with each test.
        Field last = DoubleUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        // The field is static, hence the null target; zeroing it together with the one-second
        // clock advance puts this tap past the 600 ms window.
        last.setLong(null, 0);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The picker activity is only checked, not run; its answer is given below through the
        // selector's callback.
        Intent picker = shadowOf(screen).getNextStartedActivity();
        assertEquals(PictureSelectorSupporterActivity.class.getName(), picker.getComponent().getClassName());
        File photo = File.createTempFile("proof", ".png");
        // Four bytes, which the filing test reads back from the uploaded image's URL.
        Files.write(photo.toPath(), new byte[] {(byte) 0x89, 'P', 'N', 'G'});
        LocalMedia media = LocalMedia.create();
        media.setPath(photo.getPath());
        media.setRealPath(photo.getPath());
        // Calls the result listener stored in the shared selector config, as a confirmed one-photo
        // choice would; afterwards the grid holds the photo at position 0, with the add cell after
        // it.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(new ArrayList<>(Collections.singletonList(media)));
        return grid;
    }

    /** Picks a photo, types the text in the open popup and submits it. */
    static void submitPopup(Activity screen, String text) throws Exception {
        // A photo is chosen before the text is typed and next_step clicked, so neither the
        // missing-photo check nor the too-short check stops the submit.
        pickPhoto(screen);
        ((EditText) popup(screen).findViewById(R.id.content_et)).setText(text);
        popup(screen).findViewById(R.id.next_step).performClick();
    }

    static JsonObject record(String key, int id) {
        // Matches the id, as a string, inside the seed list under key, through the static
        // Backend.server so static helpers can call it.
        return Server.find(Server.list(Backend.server.seed, key), "id", String.valueOf(id));
    }

    @Test
    public void theTabsListBadReviewsComplaintsAppealsAndOverdueOrdersWithTheirCounts() {
        TextView num = screen.findViewById(R.id.appeal_num);
        // Both the total and the first tab's rows must arrive before anything is read.
        Backend.await(() -> num.getText().length() > 0 && list.getAdapter().getItemCount() > 0);
        assertEquals("3", num.getText().toString());
        assertEquals("获差评 (2)", ((TextView) screen.findViewById(R.id.bad_content)).getText().toString());
        assertEquals("被投诉 (1)", ((TextView) screen.findViewById(R.id.obj)).getText().toString());
        String badReviews = Backend.texts(list);
        assertTrue(badReviews, badReviews.contains("服务态度差\n苏州市姑苏区道前街 50 号\n苏州市姑苏区人民路 1000 号"));
        assertTrue(badReviews.contains("物品破损"));

        // The complaint, appeal and overdue tabs each hold one row here.
        assertTrue(tab(R.id.obj, 1).contains("未按要求送达\n苏州市工业园区星湖街 328 号"));
        String appeals = tab(R.id.appeal_record, 1);
        // The single appeal is on the damaged-goods review, marked submitted and offering
        // withdrawal.
        assertTrue(appeals, appeals.contains("物品破损") && appeals.contains("已提交\n撤销申诉"));
        assertTrue(tab(R.id.timeout, 1).contains("超时送达"));
    }

    @Test
    public void aListAnsweredAfterItsTabWasLeftIsNotShown() throws Exception {
        // Earlier requests are settled first, so the timestamp below counts only the complaints
        // request.
        Backend.settle();
        long asked = System.currentTimeMillis();
        screen.findViewById(R.id.obj).performClick();
        // The complaints are answered, and the rider is on the appeals tab before the screen takes the answer.
        while (server.lastAnswer < asked || server.busy.get() > 0 || System.currentTimeMillis() - server.lastAnswer < 300) {
            Thread.sleep(10);
        }
        // The server takes the appeals tab's requests only once the screen has had the complaints' answer.
        synchronized (server) {
            screen.findViewById(R.id.appeal_record).performClick();
            // Idling the main looper delivers the stale complaints answer; an empty list shows it
            // was dropped because the appeals tab is now current.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(0, list.getAdapter().getItemCount());
        }
        // Once the lock is released, the appeals answer arrives with its one row.
        Backend.await(() -> list.getAdapter().getItemCount() == 1);
        assertTrue(Backend.texts(list).contains("已提交\n撤销申诉"));
    }

    @Test
    public void anAppealWhoseOrderHasNoTimeShowsNoDate() {
        tab(R.id.appeal_record, 1);
        // The date is non-empty first, so the blank below comes from the removed field alone.
        assertTrue(((TextView) row(0, R.id.tv_date)).getText().length() > 0);
        // The row as the server sends it for an order without a time, bound into the same holder.
        Gson gson = new Gson();
        // Round-trips the bound row through Gson, drops orderTime, and writes the rebuilt bean
        // back into the adapter's own list.
        JsonObject sent = gson.toJsonTree(screen.adapter.getmList().get(0)).getAsJsonObject();
        sent.getAsJsonObject("businessDataObject").remove("orderTime");
        screen.adapter.getmList().set(0, gson.fromJson(sent, AppealListBean.RowsBean.class));
        screen.adapter.notifyDataSetChanged();
        // An absent order time must give an empty date, not other text or an exception.
        assertEquals("", ((TextView) row(0, R.id.tv_date)).getText().toString());
    }

    @Test
    public void anAppealWithAPhotoIsFiledListedAndWithdrawn() throws Exception {
        tab(R.id.obj, 1);
        row(0, R.id.tvAppeal).performClick();
        submitPopup(screen, REASON);
        Backend.await(() -> "已提交申诉".equals(ShadowToast.getTextOfLatestToast()));
        // 802 is the next appeal id after the seeded appeal 801.
        JsonObject appeal = record("appeals", 802);
        assertEquals("COMPLAINT", appeal.get("appealType").getAsString());
        // recordId ties the appeal to complaint 501, the complaint tab's one row.
        assertEquals(501, appeal.get("recordId").getAsInt());
        assertEquals(REASON, appeal.get("appealContent").getAsString());
        // Opens the uploaded image by its stored URL; four bytes match the file pickPhoto wrote.
        try (InputStream photo = new URL(appeal.get("appealImageUrl").getAsString()).openStream()) {
            assertEquals(4, photo.readAllBytes().length);
        }
        // Filing sets the complaint's appealStatus to 0.
        assertEquals(0, record("complaints", 501).get("appealStatus").getAsInt());

        // The new complaint appeal is listed first, ahead of the older one.
        assertTrue(tab(R.id.appeal_record, 2).startsWith("未按要求送达"));
        row(0, R.id.tvAppeal).performClick();
        // Withdrawing first asks for confirmation in a dialog.
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("确定撤销投诉？", ((TextView) confirm.findViewById(R.id.msg_tv)).getText().toString());
        confirm.findViewById(R.id.confirm_tv).performClick();
        Backend.await(() -> "撤销成功".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(confirm.isShowing());
        // -1 marks withdrawal; the appeal object read before the withdrawal shows it, and so does
        // the complaint.
        assertEquals(-1, appeal.get("appealStatus").getAsInt());
        assertEquals(-1, record("complaints", 501).get("appealStatus").getAsInt());
        // The refreshed list keeps the complaint appeal first, now marked withdrawn, followed by
        // the bad-review appeal.
        Backend.await(() -> Backend.texts(list).startsWith("未按要求送达") && Backend.texts(list).contains("已撤销\n物品破损"));
    }

    @Test
    public void theSheetAndTheServerRefuseIncompleteOrRepeatedAppeals() throws Exception {
        // The bad-review tab opens by default with two rows; the second is the review that already
        // has appeal 801.
        Backend.await(() -> list.getAdapter().getItemCount() == 2);
        row(1, R.id.tvAppeal).performClick();
        View popup = popup(screen);
        ((EditText) popup.findViewById(R.id.content_et)).setText("太短");
        popup.findViewById(R.id.next_step).performClick();
        // Text under 20 characters is refused before the missing photo is checked.
        assertEquals("请最少输入20个字以上", ShadowToast.getTextOfLatestToast());
        ((EditText) popup.findViewById(R.id.content_et)).setText(REASON);
        popup.findViewById(R.id.next_step).performClick();
        assertEquals("请上传凭证", ShadowToast.getTextOfLatestToast());
        // Refusals leave the popup open.
        assertTrue(popup.isAttachedToWindow());

        // A chosen photo opens the custom preview.
        RecyclerView grid = pickPhoto(screen);
        Backend.texts(grid);
        // The chosen photo plus the add cell.
        assertEquals(2, grid.getAdapter().getItemCount());
        // Moves past the picker's 600 ms double-tap window again before tapping the photo.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        Activity preview = Backend.next(screen, PictureSelectorTransparentActivity.class);
        assertTrue(((FragmentActivity) preview).getSupportFragmentManager().getFragments().get(0) instanceof CustomPreviewFragment);

        // The review already has an appeal in process: the server refuses another.
        popup.findViewById(R.id.next_step).performClick();
        Dialog loading = ShadowDialog.getLatestDialog();
        // The refusal shows only as the loading dialog closing while the seed keeps its single
        // appeal.
        Backend.await(() -> !loading.isShowing());
        assertEquals(1, Server.list(server.seed, "appeals").size());

        // Once that appeal is withdrawn, the review can be appealed again.
        tab(R.id.appeal_record, 1);
        // Withdraws appeal 801, the only row on the appeals tab.
        row(0, R.id.tvAppeal).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_tv).performClick();
        Backend.await(() -> Backend.texts(list).contains("已撤销"));
        assertEquals(-1, record("appeals", 801).get("appealStatus").getAsInt());
        tab(R.id.bad_content, 2);
        row(1, R.id.tvAppeal).performClick();
        submitPopup(screen, REASON);
        Backend.await(() -> "已提交申诉".equals(ShadowToast.getTextOfLatestToast()));
        // The new appeal again takes id 802, now for review 702, and the review's appealStatus
        // becomes 0.
        assertEquals(702, record("appeals", 802).get("recordId").getAsInt());
        assertEquals(0, record("badEvals", 702).get("appealStatus").getAsInt());
    }
}
