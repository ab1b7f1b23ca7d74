/*
 * Checks the rider's redemption list and mall-order list against a local server with rider
 * 13800000001 signed in. Both screens use a TabLayout to select pages of a ViewPager2, and each
 * page holds a RecyclerView. The redemption test follows an unshipped item's modify-address button
 * into AddAddressActivity, fills in the form, and checks the server's seed for the new address.
 */
package com.lorvivan.ylzdelivery;

import static com.lorvivan.ylzdelivery.AddressBookActivityTest.pickRegion;
import static com.lorvivan.ylzdelivery.Backend.laidOut;
import static com.lorvivan.ylzdelivery.Backend.row;
import static com.lorvivan.ylzdelivery.Backend.type;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.Server;

@RunWith(RobolectricTestRunner.class)
public class MyDHActivityTest {
    private Server server;

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
        Backend.login("13800000001");
    }

    /** The list of the pager's page at the tab, once it holds the given number of rows. */
    static RecyclerView page(Activity a, int tab, int rows) {
        ((TabLayout) a.findViewById(R.id.tab_layout)).getTabAt(tab).select();
        ViewPager2 pager = a.findViewById(R.id.vp);
        // ViewPager2 keeps its pages in an internal RecyclerView, its first child.
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        Backend.await(() -> {
            RecyclerView.ViewHolder holder = pages.findViewHolderForAdapterPosition(tab);
            RecyclerView list = holder == null ? null : holder.itemView.findViewById(R.id.recyclerview);
            return list != null && list.getAdapter().getItemCount() == rows;
        });
        return laidOut(pages.findViewHolderForAdapterPosition(tab).itemView.findViewById(R.id.recyclerview));
    }

    @Test
    public void myRedemptionsAreListedByStateAndAnUnshippedOneTakesANewAddress() {
        Activity mine = Robolectric.buildActivity(MyDHActivity.class).setup().get();
        // Tab 2 lists shipped items awaiting receipt confirmation and tab 0 those not yet shipped;
        // each page here has one row.
        RecyclerView shipped = page(mine, 2, 1);
        assertEquals("反光背心", row(shipped, 0, R.id.goods_name));
        assertEquals("确认收货", row(shipped, 0, R.id.ready_send_tv));
        RecyclerView waiting = page(mine, 0, 1);
        assertEquals("骑手保温杯", row(waiting, 0, R.id.goods_name));
        assertEquals("待发货", row(waiting, 0, R.id.ready_send_tv));
        assertEquals("300积分", row(waiting, 0, R.id.sub_jifen));

        View modify = waiting.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.modify_address);
        // Only the unshipped item offers an address change; the shipping mall order in the next
        // test hides the button as INVISIBLE.
        assertEquals(View.VISIBLE, modify.getVisibility());
        modify.performClick();
        Intent toForm = shadowOf(mine).getNextStartedActivity();
        // The redemption id rides in the id extra; the form is built from this intent because
        // Robolectric records the start without running it.
        assertEquals("DH1001", toForm.getStringExtra("id"));
        Activity form = Robolectric.buildActivity(AddAddressActivity.class, toForm).setup().get();
        type(form, R.id.user_name, "张三");
        type(form, R.id.phone_num, "13700001111");
        // Region indices 0, 0, 1 yield the province, city and district that prefix the stored
        // address checked below.
        pickRegion(form, 0, 0, 1);
        type(form, R.id.address, "星湖街 1 号");
        form.findViewById(R.id.next_step).performClick();
        Backend.await(form::isFinishing);
        assertEquals("修改收件地址成功！", ShadowToast.getTextOfLatestToast());
        // The first seeded redemption is the edited one; its address is the region joined with the
        // typed street.
        JsonObject redemption = server.seed.getAsJsonArray("redemptions").get(0).getAsJsonObject();
        assertEquals("江苏省苏州市工业园区星湖街 1 号", redemption.get("address").getAsString());
        assertEquals("13700001111", redemption.get("phone").getAsString());
        assertEquals(3, server.seed.getAsJsonArray("addresses").size());
    }

    @Test
    public void myMallOrdersAreListedByState() {
        Activity orders = Robolectric.buildActivity(MyBusinessOrderActivity.class).setup().get();
        RecyclerView onTheWay = page(orders, 1, 1);
        assertEquals("骑手头盔", row(onTheWay, 0, R.id.goods_name));
        assertEquals("配送中", row(onTheWay, 0, R.id.ready_send_tv));
        assertEquals(View.INVISIBLE, onTheWay.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.modify_address).getVisibility());
    }
}
