/*
 * Robolectric tests for adding an emergency contact. The add form is reached from the contact
 * list's next_step button, and fill types a name and phone and submits with the form's own
 * next_step button. setUp keeps the server's live "contacts" array, so the assertions read what
 * the server stored after each submit.
 */
package com.lorvivan.ylzdelivery;

import static com.lorvivan.ylzdelivery.Backend.open;
import static com.lorvivan.ylzdelivery.Backend.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.widget.EditText;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.Server;

@RunWith(RobolectricTestRunner.class)
public class EmergencyContactActivityTest {
    private Server server;
    private JsonArray contacts;

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
        contacts = server.seed.getAsJsonArray("contacts");
        Backend.login("13800000001");
    }

    private Activity addForm() {
        Activity list = Robolectric.buildActivity(EmergencyContactActivity.class).setup().get();
        // The list screen and the form use the same next_step id, for "add" and "submit"
        // respectively.
        return open(list, R.id.next_step, EmergencyAddContactActivity.class);
    }

    private static void fill(Activity form, String name, String phone) {
        ((EditText) form.findViewById(R.id.et_name)).setText(name);
        ((EditText) form.findViewById(R.id.et_phone)).setText(phone);
        form.findViewById(R.id.next_step).performClick();
    }

    @Test
    public void theRiderAddsAnEmergencyContact() {
        Activity form = addForm();
        // Choosing tv_children sets the relation that is saved as "子女".
        form.findViewById(R.id.tv_children).performClick();
        // The name is given with surrounding spaces, and the stored name below has them trimmed.
        fill(form, " 王小明 ", "13912345678");
        Backend.await(form::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        JsonObject c = contacts.get(0).getAsJsonObject();
        assertEquals("王小明", c.get("ecName").getAsString());
        assertEquals("13912345678", c.get("ecPhone").getAsString());
        assertEquals("子女", c.get("relation").getAsString());
        assertEquals(1, c.get("userId").getAsInt());

        Activity modify = Robolectric.buildActivity(EmergencyModifyContactActivity.class).setup().get();
        // The modify screen's submit button reads "保存".
        assertEquals("保存", text(modify, R.id.next_step));
    }

    @Test
    public void emptyFieldsABadPhoneAndAFailedSaveKeepTheForm() {
        Activity form = addForm();
        // A name of spaces only counts as empty.
        fill(form, "  ", "13912345678");
        assertEquals("请填写联系人姓名", ShadowToast.getTextOfLatestToast());
        fill(form, "王小明", "");
        assertEquals("请填写联系人手机号码", ShadowToast.getTextOfLatestToast());
        // Eleven digits but rejected, so length alone does not pass the phone check.
        fill(form, "王小明", "12912345678");
        assertEquals("请填写正确的手机号码", ShadowToast.getTextOfLatestToast());

        // Clearing the server's tokens makes the save request fail. The form must then stay open
        // with a failure toast, and nothing is stored.
        server.tokens.clear();
        fill(form, "王小明", "13912345678");
        Backend.await(() -> "添加失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(form.isFinishing());
        assertEquals(0, contacts.size());
    }
}
