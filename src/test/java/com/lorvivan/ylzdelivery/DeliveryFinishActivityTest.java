/*
 * Robolectric tests of DeliveryFinishActivity, the rider's history of finished and cancelled
 * orders, run against the local test server. The today and month views switch between the finished
 * and cancelled lists and show their counts in their titles. A row opens
 * OrderDetailsHistoryActivity with type 6, and problem feedback sent from there is stored in the
 * server's reports. Further tests cover an answer that arrives after its tab was left, an expired
 * login and a missing network.
 */
package com.lorvivan.ylzdelivery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lorvivan.ylzdelivery.ui.OrderDetailsHistoryActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Server;

@RunWith(RobolectricTestRunner.class)
public class DeliveryFinishActivityTest {

    @Test
    public void finishedAndCancelledOrdersShowTheirHistoryAndTakingOrdersAgainClosesThem() throws Exception {
        Server server = Backend.start();
        Backend.login("13800000001");
        DeliveryFinishActivity done = Robolectric.buildActivity(DeliveryFinishActivity.class).setup().get();
        RecyclerView list = done.findViewById(R.id.recyclerview);
        TextView finished = done.findViewById(R.id.today);
        Backend.await(() -> finished.getText().toString().equals("已完成(2)"));
        // Row 0 is order 1010, which was delivered on time.
        DeliveryActivityTest.row(list, 0).performClick();
        Intent intent = shadowOf(done).getNextStartedActivity();
        assertEquals("6", intent.getStringExtra("type"));
        OrderDetailsHistoryActivity history = Robolectric.buildActivity(OrderDetailsHistoryActivity.class, intent).setup().get();
        assertEquals("1010", ((TextView) history.findViewById(R.id.tv_goods_order)).getText().toString());
        assertEquals("准时送达", ((TextView) history.findViewById(R.id.dead_time)).getText().toString());

        // tv_problems and then cancel_tv open the feedback dialog; its text is stored as the
        // report's problemType.
        history.findViewById(R.id.tv_problems).performClick();
        history.findViewById(R.id.cancel_tv).performClick();
        Dialog feedback = ShadowDialog.getLatestDialog();
        ((EditText) feedback.findViewById(R.id.content_et)).setText("收货人拒收");
        feedback.findViewById(R.id.confirm_tv).performClick();
        Backend.await(() -> "反馈问题成功".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject report = server.seed.getAsJsonArray("reports").get(0).getAsJsonObject();
        assertEquals("收货人拒收", report.get("problemType").getAsString());

        // A cancelled order without an end time shows just 取消.
        Backend.order("1012").remove("endTime");
        TextView cancelled = done.findViewById(R.id.month);
        cancelled.performClick();
        Backend.await(() -> cancelled.getText().toString().equals("已取消(1)"));
        assertEquals(1, list.getAdapter().getItemCount());
        // laidOut lays the list out so that row can read the first row's dead_time text.
        assertEquals("取消", Backend.row(Backend.laidOut(list), 0, R.id.dead_time));
        // tv_arrary on the history screen closes both the history and the list behind it.
        history.findViewById(R.id.tv_arrary).performClick();
        assertTrue(done.isFinishing());
        assertTrue(history.isFinishing());
    }

    @Test
    public void aListAnsweredAfterItsTabWasLeftIsNotAdded() throws Exception {
        Backend.start();
        Backend.login("13800000001");
        DeliveryFinishActivity done = Robolectric.buildActivity(DeliveryFinishActivity.class).setup().get();
        Backend.settle();
        RecyclerView list = done.findViewById(R.id.recyclerview);
        DeliveryActivityTest.row(list, 0);
        // asked is taken before the cancelled tab is requested, so an answer at or after it means
        // the month load has returned after the user went back to today.
        long asked = System.currentTimeMillis();
        done.findViewById(R.id.month).performClick();
        // The list shows no row whose order it has let go.
        assertNull(list.findViewHolderForAdapterPosition(0));
        done.findViewById(R.id.today).performClick();
        Backend.await(() -> Backend.server.lastAnswer >= asked);
        Backend.settle();
        // Only the finished list's two orders show, and the late cancelled answer is not added.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("已完成(2)", Backend.text(done, R.id.today));
    }

    @Test
    public void aRefusedOrOfflineListEndsItsSpinnerAndSaysWhy() throws Exception {
        Backend.start();
        // Without a login the server refuses the request, so the loading dialog closes with the
        // expired-login toast and the refresh header stays hidden.
        DeliveryFinishActivity done = Robolectric.buildActivity(DeliveryFinishActivity.class).setup().get();
        Backend.await(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals("登录已过期，请重新登录", ShadowToast.getTextOfLatestToast());
        SmartRefreshLayout pull = done.findViewById(R.id.refreshLayout);
        assertEquals(View.GONE, ((View) pull.getRefreshHeader()).getVisibility());
        // With no active network, the refresh ends before any request and shows the network toast.
        shadowOf((ConnectivityManager) done.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        pull.autoRefresh();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请检查网络连接", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(View.GONE, ((View) pull.getRefreshHeader()).getVisibility());
    }
}
