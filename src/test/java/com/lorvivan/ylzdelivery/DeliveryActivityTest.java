/*
 * Robolectric tests that drive the rider home screen DeliveryActivity against a local test server.
 * setUp logs in rider 13800000001 and fixes the position before it builds the activity. Each test
 * taps views and waits on list adapters, toasts or dialogs, then checks both the screen and the
 * order records the server holds, so ids such as 1001, 1007 and 1008 refer to the server's seeded
 * orders. Helpers find a page's list, bring a row into view, open an order detail from a row, send
 * a proof photo and fake swipes, and other test classes reuse row and openDetail. Time moves only
 * when a test idles the main looper, so countdowns, polling and uploads run only then.
 */
package com.lorvivan.ylzdelivery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.LocationManager;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.lorvivan.ylzdelivery.app.CSApplication;
import com.lorvivan.ylzdelivery.ui.OrderDetailsActivity;
import com.lorvivan.ylzdelivery.ui.RouteActivity;
import com.lorvivan.ylzdelivery.ui.TakePhoneActivity;
import com.predictor.library.utils.CNBroadcastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.tencentmap.mapsdk.maps.SupportMapFragment;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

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
public class DeliveryActivityTest {
    /**
     * Kept so tests can edit its orders, tokens and users directly, and lock its monitor to hold
     * back answers.
     */
    private Server server;
    private ActivityController<DeliveryActivity> controller;
    private DeliveryActivity home;

    @Before
    public void setUp() throws Exception {
        // Login and the fix come before the activity is built, because its first list loads run
        // inside setup().
        server = Backend.start();
        Backend.login("13800000001");
        Backend.locate(31.3115, 120.6252);
        controller = Robolectric.buildActivity(DeliveryActivity.class).setup();
        home = controller.get();
    }

    /**
     * Each page fragment passed here holds its list under the same id, and getView is null until
     * the fragment's view exists.
     */
    static RecyclerView rows(Fragment page) {
        return page.getView().findViewById(R.id.recyclerview);
    }

    /** The list's row, shown. */
    static View row(RecyclerView list, int row) {
        list.scrollToPosition(row);
        // Scrolling only requests a layout, so the looper is idled for a second to run it; without
        // this the holder lookup returns null and itemView throws.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return list.findViewHolderForAdapterPosition(row).itemView;
    }

    /** Opens the detail of the page's row, as a tap does, and waits until its route is drawn. */
    public static OrderDetailsActivity openDetail(Activity home, RecyclerView page, int row, String type) {
        // A reload empties the list before its answer comes: tap once every answer is in.
        Backend.settle();
        // Waiting for more than row items keeps the tap from landing on a position the adapter
        // does not have yet.
        Backend.await(() -> page.getAdapter().getItemCount() > row);
        row(page, row).performClick();
        // Robolectric starts nothing itself, so the detail is rebuilt from the captured intent;
        // the tests pass type 0 for an open order, 2 at pick-up, 4 while delivering and 5 for the
        // moving job.
        Intent detail = shadowOf(home).getNextStartedActivity();
        assertEquals(type, detail.getStringExtra("type"));
        OrderDetailsActivity details = Robolectric.buildActivity(OrderDetailsActivity.class, detail).setup().get();
        Backend.await(() -> details.findViewById(R.id.tv_info_title) != null);
        return details;
    }

    /** Takes the photo on the proof screen the detail opened and sends it. */
    private static void sendPhoto(Activity from, String type) {
        // The proof screen gets its own type from the detail: the callers expect 1 at pick-up and
        // drop-off and 4 for the moving job.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(TakePhoneActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(type, intent.getStringExtra("type"));
        TakePhoneActivity photo = Robolectric.buildActivity(TakePhoneActivity.class, intent).setup().get();
        photo.findViewById(R.id.iv_photo).performClick();
        // Tapping the photo starts an activity for result; the test answers it with RESULT_OK and
        // a 4x4 bitmap in the data extra.
        shadowOf(photo).receiveResult(shadowOf(photo).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)));
        photo.findViewById(R.id.tv_submit).performClick();
        // The success toast is read only after the screen finishes, so it belongs to this upload.
        Backend.await(photo::isFinishing);
        assertEquals("上传成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anOpenOrderGrabbedFromItsDetailMovesToThePickUpPage() {
        RecyclerView open = rows(home.receiveOrderFragment);
        // Six open orders are seeded, and 1001 is the first row.
        Backend.await(() -> open.getAdapter() != null && open.getAdapter().getItemCount() == 6);
        OrderDetailsActivity details = openDetail(home, open, 0, "0");
        assertEquals("待接单", ((TextView) details.findViewById(R.id.tv_title)).getText().toString());
        details.findViewById(R.id.next_step).performClick();
        // Grabbing asks for confirmation in a dialog, and nothing is sent until confirm_tv is
        // tapped.
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_tv).performClick();
        Backend.await(details::isFinishing);
        // Status 2 with receiverUserId 1 marks the order as taken by this rider. That moves it
        // from the open list (6 to 5) to the pick-up list (1 to 2), and the pick-up tab's title
        // shows the new count.
        assertEquals(2, Backend.order("1001").get("orderStatus").getAsInt());
        assertEquals(1, Backend.order("1001").get("receiverUserId").getAsInt());

        RecyclerView toPickUp = rows(home.takeOrderFragment);
        Backend.await(() -> toPickUp.getAdapter().getItemCount() == 2);
        assertEquals("待取货(2)", ((TextView) home.findViewById(R.id.coupon_radio)).getText().toString());
        Backend.await(() -> open.getAdapter().getItemCount() == 5);
    }

    @Test
    public void anOrderPhotographedAtItsPickUpGoesOutForDelivery() {
        // The rider stands at 1007's pick-up point, so the detail offers arrival there.
        Backend.locate(31.3236, 120.6280);
        home.findViewById(R.id.coupon_radio).performClick();
        RecyclerView toPickUp = rows(home.takeOrderFragment);
        Backend.await(() -> toPickUp.getAdapter().getItemCount() == 1);
        OrderDetailsActivity details = openDetail(home, toPickUp, 0, "2");
        assertEquals("到达取货点", ((TextView) details.findViewById(R.id.tv_arrary)).getText().toString());
        details.findViewById(R.id.tv_arrary).performClick();
        sendPhoto(details, "1");
        // Arriving and sending the photo raises 1007 to status 3, which empties the pick-up list
        // and brings the delivering tab from 1 to 2.
        assertEquals(3, Backend.order("1007").get("orderStatus").getAsInt());
        TextView delivering = home.findViewById(R.id.gift_radio);
        Backend.await(() -> delivering.getText().toString().equals("配送中(2)"));
        assertEquals(0, toPickUp.getAdapter().getItemCount());
    }

    @Test
    public void anOrderIsDeliveredAtItsDropOffAndAMovingJobFinished() {
        // Answers still in flight are settled first, so the reload after resume is the one that
        // sees 1005 as this rider's delivery.
        Backend.settle();
        Backend.order("1005").addProperty("orderStatus", 3);
        Backend.order("1005").addProperty("receiverUserId", 1);
        // Coming back to the home reloads its lists.
        controller.pause().resume();
        home.findViewById(R.id.gift_radio).performClick();
        RecyclerView delivering = rows(home.deliveryFragment);
        Backend.await(() -> delivering.getAdapter() != null && delivering.getAdapter().getItemCount() == 2);

        // 1008's drop-off is where setUp placed the rider, so its distance reads 0.0 m.
        OrderDetailsActivity details = openDetail(home, delivering, 1, "4");
        assertEquals("距收 0.0米", ((TextView) details.findViewById(R.id.tv_info_title)).getText().toString());
        details.findViewById(R.id.tv_arrary).performClick();
        sendPhoto(details, "1");
        // Status 4 marks delivery done. The moving job (type 5) reaches the same status through
        // its 完工 button and a type 4 photo screen, after which the delivering list is empty.
        assertEquals(4, Backend.order("1008").get("orderStatus").getAsInt());

        OrderDetailsActivity moving = openDetail(home, delivering, 0, "5");
        assertEquals("完工", ((TextView) moving.findViewById(R.id.tv_arrary)).getText().toString());
        moving.findViewById(R.id.tv_arrary).performClick();
        sendPhoto(moving, "4");
        assertEquals(4, Backend.order("1005").get("orderStatus").getAsInt());
        Backend.await(() -> delivering.getAdapter().getItemCount() == 0);
    }

    /** The route plan's stops, once they are count: the plan is polled for every 500 ms until both the fix and the orders are in. */
    private static RecyclerView planned(RouteActivity route, int count) {
        RecyclerView stops = route.findViewById(R.id.recyclerview);
        Backend.await(() -> {
            // Idling inside the condition lets the route's poll run between checks.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return stops.getAdapter() != null && stops.getAdapter().getItemCount() == count;
        });
        return stops;
    }

    @Test
    public void theRoutePlanNumbersTheStopsFromTheNearest() {
        // 1008 is numbered first, ahead of 1007, because its drop-off is 0 m from the rider while
        // 1007's pick-up is farther away.
        RecyclerView stops = planned(Backend.open(home, R.id.tv_lines, RouteActivity.class), 2);
        assertEquals("1", ((TextView) row(stops, 0).findViewById(R.id.tv_number)).getText().toString());
        assertEquals("1008", ((TextView) row(stops, 0).findViewById(R.id.tv_order_id)).getText().toString());
        assertEquals("1007", ((TextView) row(stops, 1).findViewById(R.id.tv_order_id)).getText().toString());

        home.findViewById(R.id.delivery_line).performClick();
        // delivery_line switches the home pager to its fourth page, index 3.
        assertEquals(3, ((ViewPager) home.findViewById(R.id.viewpager)).getCurrentItem());
    }

    @Test
    public void theRoutePlanKeepsTwoStopsAtOnePointAndIsPlannedAgainOnATap() {
        // 1008 is delivered where 1007 is picked up.
        Backend.order("1008").addProperty("receiverLat", 31.3236);
        Backend.order("1008").addProperty("receiverLon", 120.628);
        RouteActivity route = Backend.open(home, R.id.tv_lines, RouteActivity.class);
        // Two stops at the same point are both kept (2). Giving 1009 to rider 1 and tapping the
        // locate button plans again with three stops.
        planned(route, 2);
        Backend.order("1009").addProperty("receiverUserId", 1);
        route.findViewById(R.id.iv_positioning).performClick();
        planned(route, 3);
    }

    @Test
    public void withoutStopsTheRoutePlanStopsLoadingAndTheMapMayStopAndStartLocating() {
        // Handing both of the rider's orders to rider 2 leaves no stops, so the loading dialog
        // must close with no list to show.
        Backend.order("1007").addProperty("receiverUserId", 2);
        Backend.order("1008").addProperty("receiverUserId", 2);
        RouteActivity route = Backend.open(home, R.id.tv_lines, RouteActivity.class);
        Backend.settle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        TencentMap map = ((SupportMapFragment) route.getSupportFragmentManager().findFragmentById(R.id.map_frag)).getMap();
        // Switching my-location off and back on must work once planning has stopped.
        map.setMyLocationEnabled(false);
        map.setMyLocationEnabled(true);
    }

    @Test
    public void leavingTheRoutePlanBeforeTheOrdersAreInEndsItsPolling() {
        home.findViewById(R.id.tv_lines).performClick();
        ActivityController<RouteActivity> route;
        // The server answers only once the plan is left.
        synchronized (server) {
            route = Robolectric.buildActivity(RouteActivity.class, shadowOf(home).getNextStartedActivity()).setup();
            route.pause().stop().destroy();
        }
        Backend.settle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(((RecyclerView) route.get().findViewById(R.id.recyclerview)).getAdapter());
    }

    @Test
    public void theRoutePagesMapAsksForTheRidersPositionEveryFiveMinutes() {
        home.findViewById(R.id.delivery_line).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        LocationManager locations = (LocationManager) home.getSystemService(Context.LOCATION_SERVICE);
        // 300000 ms is five minutes; the request has to be on the GPS provider.
        assertTrue(shadowOf(locations).getLocationRequests(LocationManager.GPS_PROVIDER).stream().anyMatch(r -> r.getIntervalMillis() == 300000));
    }

    @Test
    public void offDutyTheRouteWaitsUntilTheRiderStartsWorkAgain() {
        TextView notice = home.findViewById(R.id.tv_info);
        // Waiting for the notice lets the home's first loads finish before the work state is
        // changed.
        Backend.await(() -> notice.getText().toString().equals("今日雨天路滑，请注意骑行安全"));
        TextView state = home.findViewById(R.id.tv_work_state);
        // ll_work_state opens a chooser whose tv reads 休息; tapping ll_state picks it, which marks
        // the rider resting and shows the rest banner.
        home.findViewById(R.id.ll_work_state).performClick();
        assertEquals("休息", ((TextView) home.findViewById(R.id.tv)).getText().toString());
        home.findViewById(R.id.ll_state).performClick();
        assertEquals("休息中", state.getText().toString());
        assertEquals(View.VISIBLE, home.findViewById(R.id.ll_set_rest_state).getVisibility());

        // While resting, tv_lines starts nothing and asks in a dialog instead; confirming starts
        // work again, and only then does the tap open the route.
        home.findViewById(R.id.tv_lines).performClick();
        assertNull(shadowOf(home).getNextStartedActivity());
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_tv).performClick();
        assertEquals("已开工", state.getText().toString());
        assertEquals(View.GONE, home.findViewById(R.id.ll_set_rest_state).getVisibility());
        home.findViewById(R.id.tv_lines).performClick();
        assertEquals(RouteActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theRidersPositionReachesTheServerEveryFiveSeconds() {
        // The upload reads the app-wide user id and position, so it waits until login and setUp's
        // fix have set both.
        Backend.await(() -> CSApplication.getUSERID() == 1 && CSApplication.getmLatLng().getLatitude() == 31.3115);
        // Five seconds is one upload period, and the coordinate is sent as "lat,lon" text.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        Backend.await(() -> server.userById(1).has("coordinate"));
        assertEquals("31.3115,120.6252", server.userById(1).get("coordinate").getAsString());
        // A new fix reaches the server at the next period.
        Backend.locate(31.32, 120.63);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        Backend.await(() -> server.userById(1).get("coordinate").getAsString().equals("31.32,120.63"));
    }

    /**
     * Down, one move and up, all at x=50 and time 0. The tests drag downward (fromY < toY) to
     * refresh and upward to load more.
     */
    private static void swipe(View view, float fromY, float toY) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 50, fromY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 50, toY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 50, toY, 0));
    }

    @Test
    public void openOrdersComeTenAPageAndAPullDownRefreshesThem() {
        RecyclerView open = rows(home.receiveOrderFragment);
        Backend.await(() -> open.getAdapter() != null && open.getAdapter().getItemCount() == 6);
        // Seven copies of 1002, with ids 3000 to 3006, make 13 open orders, so pages of ten give
        // 10 and then 3.
        for (int i = 0; i < 7; i++) {
            JsonObject more = Backend.order("1002").deepCopy();
            more.addProperty("orderId", "300" + i);
            server.orders.add(more);
        }
        View pull = home.receiveOrderFragment.getView().findViewById(R.id.refreshLayout);
        // Row 0 is laid out first, so the null check after the pull shows the row was let go.
        row(open, 0);
        swipe(pull, 100, 400);
        // Before the answer the list offers no row whose order it has let go.
        assertNull(open.findViewHolderForAdapterPosition(0));
        Backend.await(() -> open.getAdapter().getItemCount() == 10);
        // A failed load-more ends, and the next one asks for the same page again.
        Map<String, Integer> tokens = new HashMap<>(server.tokens);
        server.tokens.clear();
        swipe(pull, 400, 100);
        Dialog loading = ShadowDialog.getLatestDialog();
        Backend.await(() -> !loading.isShowing());
        server.tokens.putAll(tokens);
        swipe(pull, 400, 100);
        // After the retry the list holds 10 + 3 = 13, and one more load finds nothing, leaving the
        // count unchanged.
        Backend.await(() -> open.getAdapter().getItemCount() == 13);
        swipe(pull, 400, 100);
        assertEquals("没有更多了", ShadowToast.getTextOfLatestToast());
        assertEquals(13, open.getAdapter().getItemCount());
    }

    @Test
    public void onlyARiderWithAVerifiedNameGrabsFromTheList() {
        // A verified rider has the is_auth banner GONE and with no click listener.
        View banner = home.findViewById(R.id.is_auth);
        RecyclerView open = rows(home.receiveOrderFragment);
        Backend.await(() -> banner.getVisibility() == View.GONE && open.getAdapter() != null);
        // Setting isautonym to 0 and resuming reloads the user, which gives the banner a listener
        // and makes a row's grab button refuse with a toast.
        server.userById(1).addProperty("isautonym", 0);
        controller.pause().resume();
        Backend.await(banner::hasOnClickListeners);
        row(open, 0).findViewById(R.id.next_step).performClick();
        assertEquals("请先完成实名认证", ShadowToast.getTextOfLatestToast());

        server.userById(1).addProperty("isautonym", 1);
        controller.pause().resume();
        Backend.await(() -> !banner.hasOnClickListeners());
        row(open, 0).findViewById(R.id.next_step).performClick();
        // Once the rider is verified again, grabbing from the row goes through the same
        // confirmation dialog as the detail.
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_tv).performClick();
        Backend.await(() -> "接单成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, Backend.order("1001").get("receiverUserId").getAsInt());
    }

    /**
     * Counts the CNLog lines that start with the pick-up orders message; the tests treat each one
     * as one answered pick-up load.
     */
    private static long pagesLoaded() {
        return ShadowLog.getLogsForTag("CNLog").stream().filter(l -> l.msg.startsWith("打印骑手待取货订单")).count();
    }

    @Test
    public void overlappingReloadsListEachOrderOnce() {
        // Opening loads both lists twice (create and resume) and the pick-up page once more. From
        // there, settled, two reloads of both lists and a pull on the pick-up page overlap: five
        // more answers.
        Backend.await(() -> pagesLoaded() >= 5);
        Backend.settle();
        long settled = pagesLoaded();
        CNBroadcastUtils.sendUpdateCmd(home);
        CNBroadcastUtils.sendUpdateCmd(home);
        shadowOf(Looper.getMainLooper()).idle();
        swipe(home.takeOrderFragment.getView().findViewById(R.id.refreshLayout), 100, 400);
        Backend.await(() -> pagesLoaded() >= settled + 5);
        Backend.settle();
        // Despite the overlapping answers, each list holds its seeded orders once: one to pick up,
        // one delivering, six open.
        assertEquals(1, home.datasForTake.size());
        assertEquals(1, home.datasForSend.size());
        assertEquals(1, rows(home.takeOrderFragment).getAdapter().getItemCount());
        assertEquals(6, rows(home.receiveOrderFragment).getAdapter().getItemCount());
    }

    @Test
    public void aPickUpOrderWithoutADistanceOrAnArrivalTimeIsListed() {
        RecyclerView toPickUp = settledPickUps();
        // Without dist and appointmentArriveTime, the rebuilt row shows an empty distance and
        // time, and only the label is left.
        Backend.order("1007").remove("dist");
        Backend.order("1007").remove("appointmentArriveTime");
        RecyclerView.Adapter<?> shown = toPickUp.getAdapter();
        swipe(home.takeOrderFragment.getView().findViewById(R.id.refreshLayout), 100, 400);
        // A new adapter instance shows that the pull's answer has been applied.
        Backend.await(() -> toPickUp.getAdapter() != shown);
        View order = row(toPickUp, 0);
        assertEquals("", Backend.text(order, R.id.tv_receive_distance));
        assertEquals("有效送达时间：", Backend.text(order, R.id.dead_time2));
        assertEquals("", Backend.text(order, R.id.dead_time));
    }

    @Test
    public void aPickUpRowsCountdownEndsWithTheRow() {
        RecyclerView toPickUp = settledPickUps();
        // left belongs to the row that is about to be replaced, and it shows a countdown now.
        TextView left = row(toPickUp, 0).findViewById(R.id.dead_time);
        assertTrue(left.getText().length() > 0);
        // A pull reloads the list: new rows take the old one's place.
        RecyclerView.Adapter<?> shown = toPickUp.getAdapter();
        swipe(home.takeOrderFragment.getView().findViewById(R.id.refreshLayout), 100, 400);
        Backend.await(() -> toPickUp.getAdapter() != shown);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Clearing the text and idling three seconds shows that no tick rewrites the discarded
        // row.
        left.setText("");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("", left.getText().toString());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aRowReboundOffTheWindowTakesNoEarlierTick() {
        RecyclerView toPickUp = settledPickUps();
        RecyclerView.ViewHolder holder = toPickUp.findViewHolderForAdapterPosition(0);
        TextView left = holder.itemView.findViewById(R.id.dead_time);
        // The row leaves the window with its tick queued and is bound again, as a recycled row is.
        ((ViewGroup) toPickUp.getParent()).removeView(toPickUp);
        ((RecyclerView.Adapter) toPickUp.getAdapter()).onBindViewHolder(holder, 0);
        // Two seconds later the text is still empty, so neither the queued tick nor the rebound
        // row writes to it off the window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("", left.getText().toString());
    }

    @Test
    public void aPullEmptiesTheDeliveringListAtOnceAndAFailedRefreshEnds() {
        Backend.await(() -> pagesLoaded() >= 5);
        home.findViewById(R.id.gift_radio).performClick();
        RecyclerView delivering = rows(home.deliveryFragment);
        Backend.await(() -> delivering.getAdapter() != null && delivering.getAdapter().getItemCount() == 1);
        Backend.settle();
        row(delivering, 0);
        // Cleared tokens make the refresh fail, and the header going GONE shows the refresh ended
        // anyway.
        server.tokens.clear();
        SmartRefreshLayout pull = home.deliveryFragment.getView().findViewById(R.id.refreshLayout);
        swipe(pull, 100, 400);
        // Before the answer the list offers no row whose order it has let go.
        assertNull(delivering.findViewHolderForAdapterPosition(0));
        View header = (View) pull.getRefreshHeader();
        Backend.await(() -> header.getVisibility() == View.GONE);
    }

    /** The pick-up page, shown once the loads of the opening are answered. */
    private RecyclerView settledPickUps() {
        // Opening produces five pick-up answers (see overlappingReloadsListEachOrderOnce), so once
        // they arrive and the server settles, no opening load can replace the list.
        Backend.await(() -> pagesLoaded() >= 5);
        Backend.settle();
        home.findViewById(R.id.coupon_radio).performClick();
        RecyclerView toPickUp = rows(home.takeOrderFragment);
        Backend.await(() -> toPickUp.getAdapter().getItemCount() == 1);
        return toPickUp;
    }
}
