/*
 * Sends a report and a suggestion through their forms to a local server with rider 13800000001
 * signed in, then reads the stored records from the seed's reports list. The report form first
 * refuses an empty text without finishing. The time view then picks the report's category before
 * the text is typed.
 */
package com.lorvivan.ylzdelivery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.google.gson.JsonObject;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.Server;

@RunWith(RobolectricTestRunner.class)
public class ReportActivityTest {
    private Server server;

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
        Backend.login("13800000001");
    }

    @Test
    public void aReportIsSentWithItsChosenCategory() {
        ReportActivity entry = Robolectric.buildActivity(ReportActivity.class).setup().get();
        ReportDetailActivity form = Backend.open(entry, R.id.next_step, ReportDetailActivity.class);
        form.findViewById(R.id.next_step).performClick();
        assertEquals("请填写举报内容", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());

        // The time view selects the timeliness category stored as problemType.
        form.findViewById(R.id.time).performClick();
        ((EditText) form.findViewById(R.id.content_et)).setText("午餐订单取件后绕路，晚了半小时。");
        form.findViewById(R.id.next_step).performClick();
        Backend.await(form::isFinishing);
        assertEquals("举报成功", ShadowToast.getTextOfLatestToast());
        List<JsonObject> reports = Server.list(server.seed, "reports");
        assertEquals("时效问题", reports.get(0).get("problemType").getAsString());
        assertEquals("午餐订单取件后绕路，晚了半小时。", reports.get(0).get("remark").getAsString());
        // userId 1 is the rider signed in with 13800000001, the same id the wallet tests read for
        // that phone.
        assertEquals(1, reports.get(0).get("userId").getAsInt());
    }

    @Test
    public void aSuggestionIsSent() {
        SuggestionActivity screen = Robolectric.buildActivity(SuggestionActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.content_et)).setText("希望订单大厅能按距离排序。");
        screen.findViewById(R.id.next_step).performClick();
        Backend.await(screen::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        JsonObject report = Server.list(server.seed, "reports").get(0);
        // Suggestions go into the same reports list under a fixed category, with a createTime
        // added.
        assertEquals("合理化建议", report.get("problemType").getAsString());
        assertTrue(report.has("createTime"));
    }
}
