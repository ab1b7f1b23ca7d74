/*
 * Robolectric tests drive the address book and its add/edit form against the local server that
 * Backend starts. They check both the rows the screens show and the server's live "addresses" seed
 * array that the app's requests change. setUp starts a fresh server and signs in rider 13800000001
 * before each test, so every test begins from the same seed. The shared pickRegion helper walks
 * the three-level region popup row by row and then confirms it. Assertions on the array show what
 * each add, edit and delete left on the server.
 */
package com.lorvivan.ylzdelivery;

import static com.lorvivan.ylzdelivery.Backend.filled;
import static com.lorvivan.ylzdelivery.Backend.laidOut;
import static com.lorvivan.ylzdelivery.Backend.open;
import static com.lorvivan.ylzdelivery.Backend.row;
import static com.lorvivan.ylzdelivery.Backend.text;
import static com.lorvivan.ylzdelivery.Backend.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import backend.Server;

@RunWith(RobolectricTestRunner.class)
public class AddressBookActivityTest {
    private Server server;
    /**
     * The server's own seed array, not a copy, so entries the app adds, edits or deletes through
     * the server show up here directly.
     */
    private JsonArray addresses;

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
        addresses = server.seed.getAsJsonArray("addresses");
        Backend.login("13800000001");
    }

    /** Picks province, city and district in the region popup by their rows, then confirms. */
    public static void pickRegion(Activity form, int... rows) {
        form.findViewById(R.id.pcd).performClick();
        int[] levels = {R.id.recyclerview3, R.id.recyclerview4, R.id.recyclerview5};
        // Fewer than three rows leaves the later levels untouched; for example, pickRegion(form,
        // 1, 0) picks only a province and a city, and the confirm then meets a missing district.
        for (int i = 0; i < rows.length; i++) {
            RecyclerView level = form.findViewById(levels[i]);
            // Each level's rows arrive only after the tap on the level above, so the loop waits
            // for them before tapping.
            Backend.await(() -> level.getAdapter().getItemCount() > 0);
            // laidOut binds the rows, so the holder lookup finds a view rather than null.
            laidOut(level).findViewHolderForAdapterPosition(rows[i]).itemView.performClick();
        }
        form.findViewById(R.id.sure2).performClick();
    }

    @Test
    public void theAddressBookListsAddsEditsAndDeletesAddresses() {
        // The controller is kept so the test can pause and resume the screen later to make it
        // reload.
        ActivityController<AddressBookActivity> controller = Robolectric.buildActivity(AddressBookActivity.class).setup();
        AddressBookActivity book = controller.get();
        RecyclerView list = filled(book, 2);
        assertEquals("张三", row(list, 0, R.id.user_name));
        assertEquals("江苏省苏州市姑苏区观前街 1 号", row(list, 0, R.id.detail_address));

        Activity add = open(book, R.id.next_step, AddAddressActivity.class);
        type(add, R.id.user_name, "赵六");
        type(add, R.id.phone_num, "13700001111");
        // Rows 0, 1, 0 give 江苏省, 南京市, 玄武区, which the next assertion reads back from the form.
        pickRegion(add, 0, 1, 0);
        assertEquals("江苏省南京市玄武区", text(add, R.id.pcd));
        type(add, R.id.address, "北京东路 9 号");
        add.findViewById(R.id.next_step).performClick();
        Backend.await(add::isFinishing);
        assertEquals("添加收件地址成功！", ShadowToast.getTextOfLatestToast());
        // The new entry lands at index 3, so the array held three entries before the add while the
        // book listed two.
        assertEquals("赵六", addresses.get(3).getAsJsonObject().get("contacts").getAsString());

        // The resume starts a reload, and the next tap hits the old row before that reload
        // arrives.
        controller.pause().resume();
        // The rows shown answer a tap while their reload is on its way.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.edit).performClick();
        assertEquals("李四", shadowOf(book).getNextStartedActivity().getStringExtra("name"));
        // Once the reload lands, the new address makes a third row, and row 1 is still 李四.
        list = filled(book, 3);
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.edit).performClick();
        Intent toEdit = shadowOf(book).getNextStartedActivity();
        Activity edit = Robolectric.buildActivity(AddAddressActivity.class, toEdit).setup().get();
        assertEquals("李四", text(edit, R.id.user_name));
        // Rows 0, 0, 1 give 江苏省苏州市工业园区, as the area check below shows.
        pickRegion(edit, 0, 0, 1);
        type(edit, R.id.address, "星湖街 1 号");
        edit.findViewById(R.id.next_step).performClick();
        Backend.await(edit::isFinishing);
        JsonObject changed = addresses.get(1).getAsJsonObject();
        // The server keeps the region in "area" and the street in "address", so the two are joined
        // to compare.
        assertEquals("江苏省苏州市工业园区星湖街 1 号", changed.get("area").getAsString() + changed.get("address").getAsString());
        // The edit changed the existing entry in place, so the count stays at four.
        assertEquals(4, addresses.size());

        // Deleting row 0 (张三) moves 李四 to the top after the reload and takes the array from four
        // to three.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.delete).performClick();
        Backend.await(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        list = filled(book, 2);
        assertEquals("李四", row(list, 0, R.id.user_name));
        assertEquals(3, addresses.size());
    }

    @Test
    public void theAddressFormWantsEveryFieldAndAWholeRegion() {
        Activity form = Robolectric.buildActivity(AddAddressActivity.class).setup().get();
        type(form, R.id.user_name, "赵六");
        type(form, R.id.phone_num, "13700001111");
        // With no region and no street filled in, the tap is refused with a toast and nothing is
        // sent.
        form.findViewById(R.id.next_step).performClick();
        assertEquals("请填写全部资料", ShadowToast.getTextOfLatestToast());

        // Only a province and a city are picked, so confirming without a district is refused.
        pickRegion(form, 1, 0);
        assertEquals("请选择详细地址", ShadowToast.getTextOfLatestToast());
        // Back from a district to the cities, the same city opens its districts again; back from
        // there the provinces show alone.
        RecyclerView districts = form.findViewById(R.id.recyclerview5);
        Backend.await(() -> districts.getAdapter().getItemCount() > 0);
        laidOut(districts).findViewHolderForAdapterPosition(0).itemView.performClick();
        form.findViewById(R.id.previous_tv).performClick();
        laidOut(form.findViewById(R.id.recyclerview4)).findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(View.VISIBLE, districts.getVisibility());
        form.findViewById(R.id.previous_tv).performClick();
        assertEquals(View.GONE, districts.getVisibility());
        assertEquals(View.VISIBLE, form.findViewById(R.id.recyclerview3).getVisibility());
        // The region field stays empty because no whole region was ever confirmed.
        assertEquals("", text(form, R.id.pcd));
        assertFalse(form.isFinishing());
        // The refused form added nothing, so the seed still holds three entries.
        assertEquals(3, addresses.size());
    }
}
