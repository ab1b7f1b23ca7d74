/*
 * A Robolectric test of the rider rankings. DeliveryRankingActivity logs and lists today's ranking
 * by finished orders and shows a rules popup that its sure button closes. The order-count ranking,
 * opened from the finished history's ranking view, also lists 15 entries.
 */
package com.lorvivan.ylzdelivery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DeliveryRankingActivityTest {

    @Test
    public void theDaysRankingCountsTodaysFinishedOrdersAndTheOrderCountRankingOpensFromTheHistory() throws Exception {
        Backend.start();
        Backend.login("13800000001");
        DeliveryRankingActivity ranking = Robolectric.buildActivity(DeliveryRankingActivity.class).setup().get();
        Backend.await(() -> Backend.logged("打印骑手排名数据：") != null);
        String logged = Backend.logged("打印骑手排名数据：");
        // The logged list is matched as text: the numbers print as 1.0 because Gson parses them as
        // doubles, and rider 1 ranks first with one order finished today.
        assertTrue(logged, logged.startsWith("打印骑手排名数据：[{userId=1.0, userPhone=13800000001, orderCount=1.0, rank=1.0}, {userId=2.0"));
        assertEquals(15, ((RecyclerView) ranking.findViewById(R.id.recyclerview)).getAdapter().getItemCount());
        ranking.findViewById(R.id.coin_rule).performClick();
        PopupWindow rules = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(rules.isShowing());
        rules.getContentView().findViewById(R.id.sure).performClick();
        assertFalse(rules.isShowing());

        DeliveryFinishActivity done = Robolectric.buildActivity(DeliveryFinishActivity.class).setup().get();
        DeliveryOrderNumRankingActivity orders = Backend.open(done, R.id.ranking, DeliveryOrderNumRankingActivity.class);
        assertEquals(15, ((RecyclerView) orders.findViewById(R.id.recyclerview)).getAdapter().getItemCount());
    }
}
