/*
 * Robolectric tests of the address chooser and the add and edit address form against the Backend
 * test server. setUp starts the server, keeps its seeded "addresses" array and logs in as a test
 * user. The assertions read that array as the server changes it. Tests click rows, dialogs and
 * buttons, then use Backend.await until the screen or the server reaches the expected state.
 */
package com.lorvivan.ylzdelivery;

import static com.lorvivan.ylzdelivery.Backend.filled;
import static com.lorvivan.ylzdelivery.Backend.next;
import static com.lorvivan.ylzdelivery.Backend.open;
import static com.lorvivan.ylzdelivery.Backend.text;
import static com.lorvivan.ylzdelivery.Backend.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.Switch;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Server;

@RunWith(RobolectricTestRunner.class)
public class AddNewReceiveAddress1ActivityTest {
    private JsonArray addresses;

    @Before
    public void setUp() throws Exception {
        Server server = Backend.start();
        addresses = server.seed.getAsJsonArray("addresses");
        Backend.login("13800000001");
    }

    /**
     * Returns the live JSON object of seeded row index, so changes made by the server show up
     * here.
     */
    private JsonObject address(int index) {
        return addresses.get(index).getAsJsonObject();
    }

    /** Waits until the form has read its province, city and area lists. */
    private static void parsed(Activity form) throws Exception {
        // The private field "thread" is read by reflection and joined, so the test waits until
        // that thread has ended before it uses the area picker.
        Field parsing = AddNewReceiveAddress1Activity.class.getDeclaredField("thread");
        parsing.setAccessible(true);
        ((Thread) parsing.get(form)).join();
        Backend.await(() -> true);
    }

    @Test
    public void theChooserEditsAndDeletesAddressesAndTheMailingListAddsADefaultOne() throws Exception {
        // An address without a default mark is edited as one that is not the default.
        address(1).remove("istrue");
        Activity choose = Robolectric.buildActivity(CoinChooseAddressActivity.class).setup().get();
        RecyclerView list = filled(choose, 2);
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.edit).performClick();
        // next returns the form started by the row's edit button, and its title and name fields
        // must come prefilled from that row.
        Activity edit = next(choose, AddNewReceiveAddress1Activity.class);
        assertEquals("编辑收件地址", text(edit, R.id.title));
        assertEquals("李四", text(edit, R.id.et_name));
        type(edit, R.id.et_details, "星湖街 1 号");
        edit.findViewById(R.id.next_step).performClick();
        Backend.await(edit::isFinishing);
        assertEquals("修改收件地址成功！", ShadowToast.getTextOfLatestToast());
        // The edit must reach the server's own record, not only the screen.
        assertEquals("星湖街 1 号", address(1).get("address").getAsString());

        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.delete).performClick();
        Backend.await(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("删除成功！", ShadowToast.getTextOfLatestToast());
        // The seed holds three addresses, as the last test asserts, so one delete leaves two.
        assertEquals(2, addresses.size());

        Activity mailing = Robolectric.buildActivity(AddNewReceiveAddressActivity.class).setup().get();
        Activity add = open(mailing, R.id.next_step, AddNewReceiveAddress1Activity.class);
        assertEquals("新增收件地址", text(add, R.id.title));
        // Parsing is awaited before add_search is tapped; the third test shows that no picker
        // opens before the lists are read.
        parsed(add);
        add.findViewById(R.id.add_search).performClick();
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        ((NumberPicker) ((LinearLayout) shadowOf(picker).getView()).getChildAt(2)).setValue(2);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Backend.await(() -> true);
        assertEquals("江苏省苏州市虎丘区", text(add, R.id.tv_search));
        type(add, R.id.et_name, "赵六");
        type(add, R.id.et_phone, "13700001111");
        type(add, R.id.et_details, "狮山路 1 号");
        ((Switch) add.findViewById(R.id.sc_view)).setChecked(true);
        add.findViewById(R.id.next_step).performClick();
        Backend.await(add::isFinishing);
        assertEquals("添加收件地址成功！", ShadowToast.getTextOfLatestToast());
        // The new row lands at index 2 with the chosen area and istrue "1", while row 0, the
        // earlier default, must now read "0".
        assertEquals("江苏省苏州市虎丘区 1", address(2).get("area").getAsString() + " " + address(2).get("istrue").getAsString());
        assertEquals("0", address(0).get("istrue").getAsString());
    }

    @Test
    public void twoRowsDeletedBeforeTheFirstAnswerBothLeaveTheChooser() {
        Activity choose = Robolectric.buildActivity(CoinChooseAddressActivity.class).setup().get();
        RecyclerView list = filled(choose, 2);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.delete).performClick();
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.delete).performClick();
        // Both deletes reach the server first: a loaded machine may send them after a quiet spell.
        Backend.await(() -> addresses.size() == 1);
        Backend.settle();
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(1, addresses.size());
    }

    @Test
    public void aSecondFormOffersNoAreasBeforeItHasReadItsOwn() throws Exception {
        // The first form is created and fully parsed, so the second form's empty picker cannot be
        // explained by nothing having been read yet.
        parsed(Robolectric.buildActivity(AddNewReceiveAddress1Activity.class).setup().get());
        // Tapped at once: the second form has not started reading its lists yet.
        Activity second = Robolectric.buildActivity(AddNewReceiveAddress1Activity.class).create().get();
        second.findViewById(R.id.add_search).performClick();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void theMailingFormWantsEveryField() {
        // No area is chosen while every other field is filled; the toast appears, the form stays
        // open and the server still has three addresses.
        Activity add = Robolectric.buildActivity(AddNewReceiveAddress1Activity.class).setup().get();
        type(add, R.id.et_name, "赵六");
        type(add, R.id.et_phone, "13700001111");
        type(add, R.id.et_details, "狮山路 1 号");
        add.findViewById(R.id.next_step).performClick();
        assertEquals("收件信息不能为空！", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());
        assertEquals(3, addresses.size());
    }
}
