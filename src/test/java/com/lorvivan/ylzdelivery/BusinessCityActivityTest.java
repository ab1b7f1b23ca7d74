/*
 * One end-to-end test walks the mall as rider 13800000001. It lists the goods, opens a good's
 * detail, picks a size, a material and a quantity, and then confirms a purchase. On the confirm
 * screen it swaps the default address for one chosen from the address picker. It then places the
 * order and checks the redemption record the server stores. An EventBus "pay_finish" event stands
 * in for the payment result and closes the screen.
 */
package com.lorvivan.ylzdelivery;

import static com.lorvivan.ylzdelivery.Backend.filled;
import static com.lorvivan.ylzdelivery.Backend.laidOut;
import static com.lorvivan.ylzdelivery.Backend.row;
import static com.lorvivan.ylzdelivery.Backend.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lorvivan.ylzdelivery.ui.GoodsDetailActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.Server;

@RunWith(RobolectricTestRunner.class)
public class BusinessCityActivityTest {

    @Test
    public void aMallGoodIsChosenOrderedToAChosenAddressLeftUnpaidWithoutWeChatAndClosedOncePaid() throws Exception {
        Server server = Backend.start();
        Backend.login("13800000001");
        Activity mine = Robolectric.buildActivity(BusinessCityActivity.class).setup().get();
        // The mall's list is waited on until it holds the two seeded goods.
        RecyclerView goods = filled(mine, 2);
        assertEquals("骑手头盔", row(goods, 0, R.id.title));
        assertEquals("89.9", row(goods, 0, R.id.price));
        goods.findViewHolderForAdapterPosition(0).itemView.performClick();

        Intent toDetail = shadowOf(mine).getNextStartedActivity();
        // The detail is opened for the good with id 11, the one tapped.
        assertEquals(11L, toDetail.getLongExtra("id", 0));
        Activity detail = Robolectric.buildActivity(GoodsDetailActivity.class, toDetail).setup().get();
        Backend.await(() -> text(detail, R.id.goods_title).equals("骑手头盔"));
        detail.findViewById(R.id.buy_btn).performClick();
        RecyclerView sizes = laidOut(detail.findViewById(R.id.chicun_rv));
        RecyclerView materials = laidOut(detail.findViewById(R.id.caizhi_rv));
        assertEquals(3, sizes.getAdapter().getItemCount());
        // The second size and the second material become "L" and "碳纤维" in the stored order.
        sizes.findViewHolderForAdapterPosition(1).itemView.performClick();
        materials.findViewHolderForAdapterPosition(1).itemView.performClick();
        // The add button raises the count from 1 to 2, so the price passed on is 89.9 × 2 = 179.8.
        detail.findViewById(R.id.add_tv).performClick();
        detail.findViewById(R.id.sure2).performClick();

        Intent toConfirm = shadowOf(detail).getNextStartedActivity();
        assertEquals("179.8", toConfirm.getStringExtra("price"));
        Activity confirm = Robolectric.buildActivity(ConfirmDHActivity.class, toConfirm).setup().get();
        assertEquals("确认购买", text(confirm, R.id.title));
        assertEquals("共2件合计：￥179.8", text(confirm, R.id.buy_price));
        // The default address loads from the server, so the test waits until its text ends with
        // the rider's phone.
        Backend.await(() -> text(confirm, R.id.address_info).endsWith("13800000001"));

        confirm.findViewById(R.id.address_layout).performClick();
        // The picker is started for a result, so its answer is fed back to the confirm screen
        // through receiveResult.
        Intent toChoose = shadowOf(confirm).getNextStartedActivityForResult().intent;
        Activity choose = Robolectric.buildActivity(CoinChooseAddressActivity.class, toChoose).setup().get();
        RecyclerView addresses = filled(choose, 2);
        // Tapping the second address sets the picker's result to that address.
        addresses.findViewHolderForAdapterPosition(1).itemView.performClick();
        shadowOf(confirm).receiveResult(toChoose, shadowOf(choose).getResultCode(), shadowOf(choose).getResultIntent());
        assertEquals("江苏省苏州市工业园区星湖街 328 号\n13912345678", text(confirm, R.id.address_info));

        // This is the server's live array, so the new order appears at index before once it is
        // stored.
        JsonArray orders = server.seed.getAsJsonArray("redemptions");
        int before = orders.size();
        confirm.findViewById(R.id.next_step).performClick();
        Backend.await(() -> orders.size() > before);
        JsonObject order = orders.get(before).getAsJsonObject();
        // The stored state is "0", the unpaid order the test name speaks of.
        assertEquals("0", order.get("state").getAsString());
        assertEquals("179.8", order.get("price").getAsString());
        assertEquals("L 碳纤维 2", order.get("size").getAsString() + " " + order.get("material").getAsString() + " " + order.get("count").getAsInt());
        assertEquals("江苏省苏州市工业园区星湖街 328 号 13912345678", order.get("address").getAsString() + " " + order.get("phone").getAsString());
        // An always-true condition runs the main looper one more time, so any toast or finish the
        // answer posted has happened before the checks.
        Backend.await(() -> true);
        assertEquals(0, ShadowToast.shownToastCount());
        assertFalse(confirm.isFinishing());
        assertEquals(1200, server.userById(1).get("integral").getAsInt());
        // A finished payment, as its event would report it, closes the screen.
        EventBus.getDefault().post("pay_finish");
        assertTrue(confirm.isFinishing());
    }
}
