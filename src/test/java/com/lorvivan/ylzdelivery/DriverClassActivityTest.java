/*
 * Robolectric tests for booking and cancelling rider training courses. The backend is started in
 * setUp, and each test logs in and builds the course screen. courses waits for the list to reach
 * an expected size, book taps a row's booking button, answers the confirmation dialog and returns
 * its question, and users reads who is booked on a course straight from the server seed. Together
 * these check both the screen and the server state after each answer.
 */
package com.lorvivan.ylzdelivery;

import static com.lorvivan.ylzdelivery.Backend.laidOut;
import static com.lorvivan.ylzdelivery.Backend.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonPrimitive;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.Server;

@RunWith(RobolectricTestRunner.class)
public class DriverClassActivityTest {
    private Server server;

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
    }

    private static RecyclerView courses(DriverClassActivity screen, int count) {
        RecyclerView rv = screen.findViewById(R.id.rv);
        // Waits on the adapter's item count because the courses arrive asynchronously. A count of
        // 0 is used for the online tab.
        Backend.await(() -> rv.getAdapter().getItemCount() == count);
        return laidOut(rv);
    }

    /** Taps the row's booking button and answers the dialog; returns the dialog's question. */
    private static String book(RecyclerView rv, int position, int answer) {
        // Needs the row at that position to be laid out, or findViewHolderForAdapterPosition
        // returns null.
        rv.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.yuyue_btn).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        String question = ((TextView) dialog.findViewById(R.id.msg_tv)).getText().toString();
        // answer is the id of the dialog button to press: confirm_tv to go ahead, cancel_tv to
        // back out.
        dialog.findViewById(answer).performClick();
        return question;
    }

    private JsonArray users(int course) {
        // Course numbers are 1-based, so course 1 is index 0 of the seed's "courses" array.
        return server.seed.getAsJsonArray("courses").get(course - 1).getAsJsonObject().getAsJsonArray("users");
    }

    @Test
    public void theRiderBooksAnOfflineCourseAndCancelsIt() throws Exception {
        Backend.login("13800000001");
        DriverClassActivity screen = Robolectric.buildActivity(DriverClassActivity.class).setup().get();
        RecyclerView rv = courses(screen, 2);
        assertEquals("苏州市姑苏区人民路 100 号 骑手培训中心", row(rv, 0, R.id.address));
        assertTrue(row(rv, 0, R.id.time).startsWith("培训日期：20"));
        assertEquals("预约", row(rv, 0, R.id.yuyue_btn));

        assertEquals("确定预约培训么？", book(rv, 0, R.id.confirm_tv));
        Backend.await(() -> row(rv, 0, R.id.yuyue_btn).equals("取消预约"));
        // Booking adds rider id 1 to the course's users list on the server.
        assertTrue(users(1).contains(new JsonPrimitive(1)));

        // The online tab lists no courses. Switching back makes the offline list load again, so
        // the "取消预约" label below must come from the server's state, not from the earlier row.
        screen.findViewById(R.id.online_radio).performClick();
        courses(screen, 0);
        screen.findViewById(R.id.downLine_radio).performClick();
        RecyclerView again = courses(screen, 2);
        assertEquals("取消预约", row(again, 0, R.id.yuyue_btn));
        assertEquals("取消预约培训么？", book(again, 0, R.id.confirm_tv));
        Backend.await(() -> row(again, 0, R.id.yuyue_btn).equals("预约"));
        // Cancelling removes the rider again, leaving the list empty.
        assertEquals(0, users(1).size());
    }

    @Test
    public void notNowSendsNothing() throws Exception {
        Backend.login("13800000001");
        DriverClassActivity screen = Robolectric.buildActivity(DriverClassActivity.class).setup().get();
        RecyclerView rv = courses(screen, 2);
        book(rv, 0, R.id.cancel_tv);
        // Cancel closes the dialog.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // settle lets any pending work finish, so the unchanged label and the empty users list
        // show that no request was made.
        Backend.settle();
        assertEquals("预约", row(rv, 0, R.id.yuyue_btn));
        assertEquals(0, users(1).size());
    }
}
