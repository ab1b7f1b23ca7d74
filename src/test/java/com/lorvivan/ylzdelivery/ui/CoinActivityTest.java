/*
 * Exercises the points mall against the test backend: the gifts and the rider's points, points
 * read again on resume, the rules and records screens, and redeeming a gift. setUp starts the
 * backend before each test and keeps the returned Server, so tests can change its users and read
 * its stored redemptions directly. Redemption is checked for three riders: one with enough points
 * and an address, one with too few points, and one with no address.
 */
package com.lorvivan.ylzdelivery.ui;

import static com.lorvivan.ylzdelivery.Backend.filled;
import static com.lorvivan.ylzdelivery.Backend.next;
import static com.lorvivan.ylzdelivery.Backend.open;
import static com.lorvivan.ylzdelivery.Backend.row;
import static com.lorvivan.ylzdelivery.Backend.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lorvivan.ylzdelivery.Backend;
import com.lorvivan.ylzdelivery.CoinDetailActivity;
import com.lorvivan.ylzdelivery.CoinRuleActivity;
import com.lorvivan.ylzdelivery.ConfirmDHActivity;
import com.lorvivan.ylzdelivery.MyDHActivity;
import com.lorvivan.ylzdelivery.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Server;

@RunWith(RobolectricTestRunner.class)
public class CoinActivityTest {
    /**
     * Handle to the running backend; tests change its user records to mimic server-side updates
     * and read its seed to see what a request stored.
     */
    private Server server;

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
    }

    @Test
    public void theMallShowsTheGiftsThePointsAndThePointsRecords() throws Exception {
        Backend.login("13800000001");
        ActivityController<CoinActivity> controller = Robolectric.buildActivity(CoinActivity.class).setup();
        CoinActivity mall = controller.get();
        RecyclerView gifts = filled(mall, 2);
        Backend.await(() -> text(mall, R.id.coin_number).equals("1200"));
        // Coming back shows the points again, as the server has them.
        server.userById(1).addProperty("integral", 12.3);
        // Pausing and resuming the same controller checks that the points are fetched again on
        // resume; 12.3 also checks that a fractional value is shown as it is.
        controller.pause().resume();
        Backend.await(() -> text(mall, R.id.coin_number).equals("12.3"));
        assertEquals("骑手保温杯", row(gifts, 0, R.id.title));
        assertEquals("800积分", row(gifts, 1, R.id.coin));

        Activity rules = open(mall, R.id.coin_rule, CoinRuleActivity.class);
        rules.findViewById(R.id.title).performClick();
        // Tapping the title view on the rules page closes that page.
        assertTrue(rules.isFinishing());

        Activity records = open(mall, R.id.coin_detail, CoinDetailActivity.class);
        RecyclerView list = filled(records, 2);
        assertEquals("兑换 骑手保温杯", row(list, 0, R.id.tv_title));
        assertEquals("-300积分", row(list, 0, R.id.tv_score));
        assertEquals("苏州市姑苏区-苏州市工业园区", row(list, 1, R.id.tv_title));
        assertEquals("+20积分", row(list, 1, R.id.tv_score));

        mall.findViewById(R.id.my_duihuan).performClick();
        assertEquals(MyDHActivity.class.getName(), shadowOf(mall).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aGiftIsRedeemedForPointsOnlyWithAnAddressAndEnoughPoints() throws Exception {
        Backend.login("13800000001");
        CoinActivity mall = Robolectric.buildActivity(CoinActivity.class).setup().get();
        RecyclerView gifts = filled(mall, 2);
        gifts.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.duihuan).performClick();
        TextView ask = ShadowDialog.getLatestDialog().findViewById(R.id.msg_tv);
        assertEquals("本次消费将扣除300积分", ask.getText().toString());
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_tv).performClick();

        Activity confirm = next(mall, ConfirmDHActivity.class);
        assertEquals("骑手保温杯", text(confirm, R.id.goods_name));
        Backend.await(() -> text(confirm, R.id.address_info).equals("江苏省苏州市姑苏区观前街 1 号\n13800000001"));
        // The count is taken before submitting, so the new record is found at that index
        // afterwards, whatever the seed already held.
        int records = server.seed.getAsJsonArray("redemptions").size();
        confirm.findViewById(R.id.next_step).performClick();
        Backend.await(confirm::isFinishing);
        assertEquals("兑换成功", ShadowToast.getTextOfLatestToast());
        // The 1200 points shown for this rider, less the 300 the dialog announced, give 900, so
        // the deduction happened on the server.
        assertEquals(900, server.userById(1).get("integral").getAsInt());
        JsonObject made = server.seed.getAsJsonArray("redemptions").get(records).getAsJsonObject();
        assertEquals("1", made.get("state").getAsString());
        assertEquals("江苏省苏州市姑苏区观前街 1 号", made.get("address").getAsString());

        // Rider 2 holds 300 points: the vest (800) is refused with the server's message.
        Backend.login("13800000002");
        // The gift travels as a JSON string in the data extra, so the confirm screen can be built
        // directly without the mall; the same intent is reused for the rider with no address.
        Intent vest = new Intent().putExtra("data", "{\"id\":2,\"productName\":\"反光背心\",\"price\":\"800\"}");
        Activity poor = Robolectric.buildActivity(ConfirmDHActivity.class, vest).setup().get();
        Backend.await(() -> text(poor, R.id.address_info).startsWith("江苏省南京市"));
        poor.findViewById(R.id.next_step).performClick();
        Backend.await(() -> "积分不足".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(300, server.userById(2).get("integral").getAsInt());
        // Only the first rider's redemption was stored, hence records + 1; the refused request
        // added no record.
        assertEquals(records + 1, server.seed.getAsJsonArray("redemptions").size());

        // A new rider has no address yet.
        Backend.login("13800000009");
        Activity none = Robolectric.buildActivity(ConfirmDHActivity.class, vest).setup().get();
        // Nothing is awaited here: the toast is checked right after the tap, so the missing
        // address is refused at once.
        none.findViewById(R.id.next_step).performClick();
        assertEquals("请选择收货地址", ShadowToast.getTextOfLatestToast());
    }
}
