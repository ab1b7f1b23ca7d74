/*
 * Tests the order detail screen as it is opened from the rider home's pages. setUp starts the
 * backend, logs in the first rider and places the device north of the pick-up before building the
 * home, so the distance checks see a far rider. rows finds a page's list by its fragment class and
 * waits for rows, and open taps the first row through the shared helper with the given type. The
 * tests cover calling, copying, navigating, reporting and feedback, the far-arrival prompt, and
 * taps before any location fix. They also cover an order another rider took first.
 */
package com.lorvivan.ylzdelivery.ui;

import static com.lorvivan.ylzdelivery.Backend.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.LocationManager;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvivan.ylzdelivery.Backend;
import com.lorvivan.ylzdelivery.DeliveryActivity;
import com.lorvivan.ylzdelivery.DeliveryActivityTest;
import com.lorvivan.ylzdelivery.R;
import com.lorvivan.ylzdelivery.app.CSApplication;
import com.lorvivan.ylzdelivery.fragment.ReceiveOrderFragment;
import com.lorvivan.ylzdelivery.fragment.TakeOrderFragment;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import backend.Server;

@RunWith(RobolectricTestRunner.class)
public class OrderDetailsActivityTest {
    private Server server;
    /**
     * The rider home built in setUp; every detail screen here is opened from one of its lists.
     */
    private DeliveryActivity home;

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
        Backend.login("13800000001");
        // 0.0135 degrees of latitude is about 1.5 km (0.0135 × 111 km ≈ 1.50), which is the
        // distance the detail title shows to the point at latitude 31.3236.
        Backend.locate(31.3236 + 0.0135, 120.6280);
        home = Robolectric.buildActivity(DeliveryActivity.class).setup().get();
    }

    /** The home's page's list, once it holds rows. */
    private RecyclerView rows(Class<?> page) {
        // Fragments are matched by class because both pages use the same list id;
        // findFirst().get() throws if the home has no such page.
        RecyclerView rows = home.getSupportFragmentManager().getFragments().stream().filter(page::isInstance)
                .findFirst().get().getView().findViewById(R.id.recyclerview);
        Backend.await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
        return rows;
    }

    /** The detail of the first row of the home's page (opened with the type), as a tap opens it, its route drawn. */
    private OrderDetailsActivity open(Class<?> page, String type) {
        return DeliveryActivityTest.openDetail(home, rows(page), 0, type);
    }

    @Test
    public void onAnOrderTheRiderSeesTheRouteCallsCopiesNavigatesReportsAProblemAndSendsFeedback() throws Exception {
        OrderDetailsActivity details = open(TakeOrderFragment.class, "2");
        assertEquals("距取 1.5公里", text(details, R.id.tv_info_title));
        assertEquals("1007", text(details, R.id.tv_goods_order));

        details.findViewById(R.id.send_phone).performClick();
        assertEquals("tel:13912340011", shadowOf(details).getNextStartedActivity().getDataString());
        details.findViewById(R.id.receive_phone).performClick();
        assertEquals("tel:13912340012", shadowOf(details).getNextStartedActivity().getDataString());
        details.findViewById(R.id.tv_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) details.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("1007", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // A fake activity is registered for VIEW intents with a geo: scheme, so the navigate tap
        // has an app it can resolve to in the test environment.
        ComponentName maps = new ComponentName("com.example.maps", "com.example.maps.Navigate");
        IntentFilter geo = new IntentFilter(Intent.ACTION_VIEW);
        geo.addCategory(Intent.CATEGORY_DEFAULT);
        geo.addDataScheme("geo");
        shadowOf(details.getPackageManager()).addActivityIfNotPresent(maps);
        shadowOf(details.getPackageManager()).addIntentFilterForActivity(maps, geo);
        details.findViewById(R.id.tv_navigation).performClick();
        // Only the part before the query is compared; 120.6280 prints as 120.628 because a double
        // drops trailing zeros.
        assertEquals("geo:31.3236,120.628", shadowOf(details).getNextStartedActivity().getDataString().split("\\?")[0]);

        details.findViewById(R.id.tv_problems).performClick();
        ExceptionReportActivity report = Backend.open(details, R.id.problem_tv, ExceptionReportActivity.class);
        // An empty description is refused with a toast and stores nothing, as the remark later
        // found at index 0 shows.
        report.findViewById(R.id.tv_submit).performClick();
        assertEquals("请描述异常情况", ShadowToast.getTextOfLatestToast());
        ((EditText) report.findViewById(R.id.et_content)).setText("收件人电话打不通");
        report.findViewById(R.id.tv_submit).performClick();
        Backend.await(report::isFinishing);
        assertEquals("收件人电话打不通",
                server.seed.getAsJsonArray("reports").get(0).getAsJsonObject().get("remark").getAsString());

        details.findViewById(R.id.cancel_tv).performClick();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.content_et)).setText("商家未出餐");
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_tv).performClick();
        // The dialog's text is stored as the problem type of a second report, after the one sent
        // from the report screen.
        Backend.await(() -> "反馈问题成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("商家未出餐",
                server.seed.getAsJsonArray("reports").get(1).getAsJsonObject().get("problemType").getAsString());
    }

    @Test
    public void arrivingFarFromThePickUpAsksToForceWhilePanningTheMapChangesNothing() {
        OrderDetailsActivity details = open(TakeOrderFragment.class, "2");
        details.findViewById(R.id.tv_arrary).performClick();
        assertEquals("您离取货地较远", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.msg_tv)).getText().toString());
        // Cancelling the far-away prompt must start nothing; confirming forces the arrival, after
        // which the button asks for a photo and the photo screen starts.
        ShadowDialog.getLatestDialog().findViewById(R.id.cancel_tv).performClick();
        assertNull(shadowOf(details).getNextStartedActivity());
        details.findViewById(R.id.tv_arrary).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_tv).performClick();
        assertEquals("拍照上传", text(details, R.id.tv_arrary));
        assertEquals(TakePhoneActivity.class.getName(), shadowOf(details).getNextStartedActivity().getComponent().getClassName());

        Backend.locate(31.3236, 120.6280);
        // The test waits until the app's shared position shows the new fix before touching the
        // map.
        Backend.await(() -> CSApplication.getmLatLng().getLatitude() == 31.3236);
        View map = details.findViewById(R.id.map_frag);
        // The down and up pair mimics a pan on the map; the following tap must still start the
        // next screen with type 1, so the pan left the order's step as it was.
        map.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        map.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 5, 5, 0));
        details.findViewById(R.id.tv_arrary).performClick();
        assertEquals("1", shadowOf(details).getNextStartedActivity().getStringExtra("type"));
    }

    @Test
    public void beforeAFixTheMapTapsWaitAndLeavingEndsTheLocating() {
        RecyclerView rows = rows(TakeOrderFragment.class);
        // settle and laidOut are used instead of open, so the detail can be built by hand once the
        // last known location is cleared.
        Backend.settle();
        Backend.laidOut(rows).findViewHolderForAdapterPosition(0).itemView.performClick();
        // The device knows no position yet.
        shadowOf((LocationManager) home.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, null);
        ActivityController<OrderDetailsActivity> details = Robolectric.buildActivity(OrderDetailsActivity.class,
                shadowOf(home).getNextStartedActivity()).setup();
        details.get().findViewById(R.id.iv_take).performClick();
        View map = details.get().findViewById(R.id.map_frag);
        map.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        map.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 5, 5, 0));
        details.get().findViewById(R.id.tv_navigation).performClick();
        // With no fix, neither the map taps nor the navigate tap start any activity.
        assertNull(shadowOf(details.get()).getNextStartedActivity());
        details.pause().stop().destroy();
        // Five seconds of main-looper time after destroy let any scheduled locating work run; the
        // test passes only if none of it throws against the destroyed screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
    }

    @Test
    public void anOrderAnotherRiderTookFirstIsNotGivenAndTheDetailStays() {
        OrderDetailsActivity details = open(ReceiveOrderFragment.class, "0");
        // Changing the order on the server after the detail is open mimics another rider taking it
        // first, so the take request is refused.
        Backend.order("1001").addProperty("orderStatus", 2);
        Backend.order("1001").addProperty("receiverUserId", 2);
        details.findViewById(R.id.next_step).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_tv).performClick();
        // The refusal is detected through the message logged under the CNLog tag; the detail then
        // stays open and the order keeps the other rider.
        Backend.await(() -> ShadowLog.getLogsForTag("CNLog").stream().anyMatch(l -> l.msg.equals("接单失败：error")));
        assertFalse(details.isFinishing());
        assertEquals(2, Backend.order("1001").get("receiverUserId").getAsInt());
    }
}
