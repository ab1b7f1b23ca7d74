/*
 * Robolectric tests for the main screen's five tabs and the screens behind them. setUp starts the
 * backend and builds the main activity without logging in. Screen contents are compared as the
 * newline-joined text from Backend.texts. tab clicks a bottom tab and drains the main looper
 * before reading, so the new page is in place. Helpers read list row counts, pick the first order
 * under a status radio button, and encode which views show as a "V"/"G" string.
 */
package com.lorvivan.ylzdelivery;

import static com.lorvivan.ylzdelivery.Backend.next;
import static com.lorvivan.ylzdelivery.Backend.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.google.zxing.integration.android.IntentIntegrator;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.CaptureManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        Backend.start();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private String tab(int id) {
        main.findViewById(id).performClick();
        // Idling the main looper runs work posted by the tab click before the page text is read.
        shadowOf(Looper.getMainLooper()).idle();
        return Backend.texts(main.findViewById(R.id.frameLayout));
    }

    private int rows(Activity screen, int list) {
        // Backend.texts is called only for its effect on the screen before counting, and its
        // string is dropped.
        Backend.texts(screen.getWindow().getDecorView());
        return ((RecyclerView) screen.findViewById(list)).getChildCount();
    }

    @Test
    public void theFiveTabsShowHomeOrdersLinesMessagesAndMine() {
        String home = Backend.texts(main.findViewById(R.id.frameLayout));
        // Each piece of text ends with "\n", so these prefixes fix the order of the first items on
        // each page.
        assertTrue(home.startsWith("全国\n同城\n接单设置\n找货记录\n"));
        assertEquals(7, ((RecyclerView) main.findViewById(R.id.recyclerview)).getChildCount());
        assertTrue(tab(R.id.tab_order).startsWith("待支付\n待取货\n待送达\n已完成\n已取消\n退款\n全部\n请在截止时间前支付订金\n支付订金50元\n"));
        assertTrue(tab(R.id.tab_line).endsWith("常跑路线\n添加路线\n"));
        // The message tab shows no text at all.
        assertEquals("", tab(R.id.tab_message));
        assertTrue(tab(R.id.tab_mine).startsWith("去认证\n积分\n钱包\n"));
        // Coming back to the first tab shows exactly the text it had at start.
        assertEquals(home, tab(R.id.tab_index));
    }

    @Test
    public void theScreensBehindTheTabsOpenAndShowTheirParts() {
        ReceiveSettingActivity setting = open(main, R.id.receive_setting, ReceiveSettingActivity.class);
        open(setting, R.id.listen_order_layout, ListenningOrderActivity.class);
        CurrentTrafficToolActivity tool = open(setting, R.id.traffic_tool_layout, CurrentTrafficToolActivity.class);
        assertEquals("当前交通工具\n", Backend.texts(tool.findViewById(android.R.id.content)));
        setting.findViewById(R.id.choose_distance).performClick();
        // The distance popup's list holds seven choices, and its delete button closes it.
        PopupWindow distances = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertEquals(7, ((RecyclerView) distances.getContentView().findViewById(R.id.recyclerview)).getAdapter().getItemCount());
        distances.getContentView().findViewById(R.id.delete).performClick();
        assertFalse(distances.isShowing());

        FindGoodsActivity records = open(main, R.id.find_goods_record, FindGoodsActivity.class);
        assertEquals(7, rows(records, R.id.recyclerview));

        RecyclerView goods = main.findViewById(R.id.recyclerview);
        // Tapping a goods row on the same-city home opens the order detail in same-city form.
        goods.getChildAt(0).performClick();
        OrderDetailActivity city = next(main, OrderDetailActivity.class);
        assertEquals("同城订单信息\n确定\n", Backend.texts(city.findViewById(android.R.id.content)));
        // The receive button opens a confirmation dialog, and ignore closes it.
        goods.getChildAt(0).findViewById(R.id.receive_btn).performClick();
        assertEquals("货源\n", Backend.texts(ShadowDialog.getLatestDialog().findViewById(R.id.top_part)));
        ShadowDialog.getLatestDialog().findViewById(R.id.ignore).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // After switching to nationwide, about_select opens the same detail activity in nationwide
        // form.
        main.findViewById(R.id.country_rb).performClick();
        OrderDetailActivity country = open(main, R.id.about_select, OrderDetailActivity.class);
        assertEquals("全国订单信息\n确定\n", Backend.texts(country.findViewById(android.R.id.content)));

        // The add-route button only exists on the line tab, so that tab is opened first.
        tab(R.id.tab_line);
        AddLineActivity line = open(main, R.id.next_step, AddLineActivity.class);
        open(line, R.id.part6, ChooseCityActivity.class);
        ChooseCityActivity from = open(line, R.id.part3, ChooseCityActivity.class);
        assertEquals(1, rows(from, R.id.selected_area_recyclerview));

        DealPriceActivity prices = Robolectric.buildActivity(DealPriceActivity.class).setup().get();
        assertEquals(3, rows(prices, R.id.recyclerview));
        prices.findViewById(R.id.all_date_choose).performClick();
        PopupWindow dates = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertEquals("确定\n", Backend.texts(dates.getContentView()));
        // The window it was shown in takes focus (back key and outside taps) and resizes for the keyboard.
        WindowManager.LayoutParams shown = (WindowManager.LayoutParams) dates.getContentView().getRootView().getLayoutParams();
        // The mask result 0 means FLAG_NOT_FOCUSABLE is not set on the date popup's window.
        assertEquals(0, shown.flags & WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        assertEquals(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE, shown.softInputMode);
        open(prices, R.id.key_selected, DealPriceDetailActivity.class);
        Robolectric.buildActivity(CostActivity.class).setup();
        Robolectric.buildActivity(AssignmentOrderActivity.class).setup();
    }

    /** V or G per view: which of them show. */
    private String shown(View in, int... ids) {
        // One letter per id, in the order given. Example: three ids where only the first is
        // visible give "VGG".
        StringBuilder out = new StringBuilder();
        for (int id : ids) {
            out.append(in.findViewById(id).getVisibility() == View.VISIBLE ? 'V' : 'G');
        }
        return out.toString();
    }

    @Test
    public void theHomeSwitchesBetweenSameCityNationwideAndTheFilters() {
        View home = main.findViewById(R.id.frameLayout);
        int[] parts = {R.id.get_order_setting, R.id.selected_part, R.id.selected_part_layout, R.id.selected_tv_click_layout, R.id.about_select};
        // The five letters cover get_order_setting, selected_part, selected_part_layout,
        // selected_tv_click_layout and about_select. Same-city shows only the order setting,
        // nationwide adds the filter parts, and tapping selected_layout swaps selected_part_layout
        // for the click layout.
        assertEquals("VGGGG", shown(home, parts));
        main.findViewById(R.id.country_rb).performClick();
        assertEquals("GVVGV", shown(home, parts));
        main.findViewById(R.id.selected_layout).performClick();
        assertEquals("GVGVV", shown(home, parts));
        // The filter lists hold seven car lengths and three pick-up times.
        assertEquals(7, rows(main, R.id.car_length_recyclerview));
        assertEquals(3, rows(main, R.id.packed_goods_time_recyclerview));
        main.findViewById(R.id.same_city_rb).performClick();
        assertEquals("VGGGG", shown(home, parts));
    }

    private View firstOrder(int status) {
        // Clicks the status radio button, lays out the page, and returns the first order row.
        main.findViewById(status).performClick();
        Backend.texts(main.findViewById(R.id.frameLayout));
        return ((RecyclerView) main.findViewById(R.id.recyclerview)).getChildAt(0);
    }

    @Test
    public void theOrderTabsGiveTheRowsTheirStatus() {
        tab(R.id.tab_order);
        // Each status gives the first row its own operation text. Cancelled (radio5) hides both
        // the deadline tip and the operations, and the unpaid tab shows the deposit prompt.
        assertEquals("确认取货\n操作\n", Backend.texts(firstOrder(R.id.radio2)));
        assertEquals("查看评价\n操作\n", Backend.texts(firstOrder(R.id.radio4)));
        assertEquals("GG", shown(firstOrder(R.id.radio5), R.id.dead_line_tips, R.id.operation_layout));
        assertEquals("请在截止时间前支付订金\n支付订金50元\n", Backend.texts(firstOrder(R.id.radio1)));
        assertEquals("G", shown(firstOrder(R.id.radio6), R.id.dead_line_tips));
    }

    @Test
    public void theMineTabRowsOpenTheirScreens() {
        tab(R.id.tab_mine);
        // Pairs of row id and expected activity. black_order and coin both open CoinActivity.
        Object[][] rows = {{R.id.setting, SettingActivity.class}, {R.id.go_auth, AuthenActivity.class},
                {R.id.driver_class, DriverClassActivity.class}, {R.id.topic, DriverCircleActivity.class},
                {R.id.emergency_contact, EmergencyContactActivity.class}, {R.id.my_appeal, MyAppealActivity.class},
                {R.id.invite_has_money, InviteHasMoneyActivity.class}, {R.id.go_to_report, ReportActivity.class},
                {R.id.suggestion_reback, SuggestionActivity.class}, {R.id.black_order, com.lorvivan.ylzdelivery.ui.CoinActivity.class},
                {R.id.coin, com.lorvivan.ylzdelivery.ui.CoinActivity.class}, {R.id.wallet, WalletActivity.class},
                {R.id.cost, CostActivity.class}, {R.id.deal_price, DealPriceActivity.class},
                {R.id.business_order, MyBusinessOrderActivity.class}, {R.id.service_core, ServiceCoreActivity.class},
                {R.id.nearby_help, NearbyHelpActivity.class}, {R.id.wether, WetherActivity.class}};
        for (Object[] row : rows) {
            main.findViewById((int) row[0]).performClick();
            // getNextStartedActivity takes the oldest launch not yet read, so each check sees the
            // screen its own click started.
            assertEquals(((Class<?>) row[1]).getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void theMineTabScansACodeAndReadsTheResult() {
        tab(R.id.tab_mine);
        main.findViewById(R.id.scanning).performClick();
        // The scan button starts CaptureActivity for a result with the barcode library's request
        // code.
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(IntentIntegrator.REQUEST_CODE, started.requestCode);
        Intent scan = started.intent;
        assertEquals(CaptureActivity.class.getName(), scan.getComponent().getClassName());
        CaptureActivity capture = Robolectric.buildActivity(CaptureActivity.class, scan).setup().get();
        assertTrue(Backend.texts(capture.getWindow().getDecorView()).contains("请对准二维码"));

        // A cancelled scan logs nothing under the "扫码返回: " tag.
        shadowOf(main).receiveResult(scan, Activity.RESULT_CANCELED, new Intent());
        assertTrue(ShadowLog.getLogsForTag("扫码返回: ").isEmpty());
        Result code = new Result("https://app.example/goods/1001", null, null, BarcodeFormat.QR_CODE);
        // A successful result, built with CaptureManager.resultIntent, is logged under that tag
        // with the scanned text as the message.
        shadowOf(main).receiveResult(scan, Activity.RESULT_OK, CaptureManager.resultIntent(new BarcodeResult(code, null), null));
        assertEquals("https://app.example/goods/1001", ShadowLog.getLogsForTag("扫码返回: ").get(0).msg);
    }
}
