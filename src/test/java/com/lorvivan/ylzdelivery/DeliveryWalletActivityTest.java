/*
 * Robolectric tests for the rider wallet: the balance, the pay-setting link, the monthly bill list
 * and the red-packet list. Each test starts the fake backend and logs in as rider "13800000001"
 * before the wallet activity is built. The bill checks never hard-code rows: billsOf recomputes
 * the expected remarks and the "收入"/"支出" totals from the server's seed for a given month, and
 * expectRows waits for the screen to match them. collect walks a view tree and gathers views of
 * one type, both for the date-picker wheels and for the "确定" button.
 */
package com.lorvivan.ylzdelivery;

import static com.lorvivan.ylzdelivery.Backend.open;
import static com.lorvivan.ylzdelivery.Backend.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lorvivan.ylzdelivery.ui.AccountBillActivity;
import com.lorvivan.ylzdelivery.ui.PaySettingActivity;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.Server;

@RunWith(RobolectricTestRunner.class)
public class DeliveryWalletActivityTest {
    private Server server;
    private DeliveryWalletActivity wallet;

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
        Backend.login("13800000001");
        wallet = Robolectric.buildActivity(DeliveryWalletActivity.class).setup().get();
    }

    /** Rider 1's bills of the month (yyyy-MM) on the server, and the "收入x" / "支出y" totals the screen should show. */
    private List<String> billsOf(String month, String[] totals) {
        // Both totals start at zero, so a month with no bills for rider 1 yields an empty list and
        // "收入0" / "支出0".
        List<String> remarks = new ArrayList<>();
        BigDecimal earn = BigDecimal.ZERO;
        BigDecimal pay = BigDecimal.ZERO;
        for (JsonObject b : Server.list(server.seed, "bills")) {
            // Only bills of user id 1 count, and a bill belongs to the month when its createTime
            // string begins with the "yyyy-MM" text passed in.
            if (b.get("userId").getAsInt() == 1 && b.get("createTime").getAsString().startsWith(month)) {
                remarks.add(b.get("remark").getAsString());
                BigDecimal amount = b.get("amount").getAsBigDecimal();
                // Positive amounts add to income and negative ones add, negated, to spending, so
                // pay is never negative. Example: amounts 12.5, -3 and 8 give earn 20.5 and pay 3.
                // A zero amount changes neither total.
                earn = amount.signum() > 0 ? earn.add(amount) : earn;
                pay = amount.signum() < 0 ? pay.subtract(amount) : pay;
            }
        }
        // toPlainString keeps the totals out of exponent notation, so they can be compared with
        // the on-screen text as plain strings.
        totals[0] = "收入" + earn.toPlainString();
        totals[1] = "支出" + pay.toPlainString();
        return remarks;
    }

    /**
     * Depth-first walk that adds the view before its children, so results come in layout order.
     * isInstance also matches subclasses, so a TextView search picks up Buttons and EditTexts too.
     */
    private static void collect(View v, Class<?> type, List<View> into) {
        if (type.isInstance(v)) {
            into.add(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), type, into);
            }
        }
    }

    /** The texts of every TextView on the screen. */
    private static List<String> shown(Activity screen) {
        // Starts from the window's decor view, so action bars and any other decor TextViews are
        // included as well as the content.
        List<View> views = new ArrayList<>();
        collect(screen.getWindow().getDecorView(), TextView.class, views);
        List<String> texts = new ArrayList<>();
        views.forEach(v -> texts.add(((TextView) v).getText().toString()));
        return texts;
    }

    private static void expectRows(View screen, List<String> remarks, String[] totals) {
        RecyclerView list = screen.findViewById(R.id.recyclerview);
        // Waits until the income text and the row count both match. The spending text is asserted
        // only after that, once the same reload has filled the screen.
        Backend.await(() -> text(screen, R.id.income).equals(totals[0]) && list.getChildCount() == remarks.size());
        assertEquals(totals[1], text(screen, R.id.pay));
        // Each row's title must be one of the expected remarks. The order is not checked, and
        // repeated remarks are not told apart.
        for (int i = 0; i < list.getChildCount(); i++) {
            assertTrue(remarks.contains(text(list.getChildAt(i), R.id.title)));
        }
    }

    @Test
    public void theWalletShowsTheBalanceAndTheBillsOfAChosenMonth() {
        TextView price = wallet.findViewById(R.id.tv_price);
        // The balance is loaded after start-up, so the test waits until the text view is non-empty
        // before reading it.
        Backend.await(() -> price.length() > 0);
        assertEquals("268.5", price.getText().toString());
        wallet.findViewById(R.id.invoice_part).performClick();
        // getNextStartedActivity returns the intent that the click just launched, so this checks
        // which screen the invoice row opens.
        assertEquals(PaySettingActivity.class.getName(), shadowOf(wallet).getNextStartedActivity().getComponent().getClassName());

        AccountBillActivity bills = open(wallet, R.id.account_bill_detail, AccountBillActivity.class);
        View screen = bills.getWindow().getDecorView();
        // The bill screen must open on the current month, formatted the same way billsOf matches
        // createTime.
        String thisMonth = new SimpleDateFormat("yyyy-MM").format(new java.util.Date());
        assertEquals(thisMonth, text(screen, R.id.date_start));
        String[] totals = new String[2];
        expectRows(screen, billsOf(thisMonth, totals), totals);

        Calendar back = Calendar.getInstance();
        // Forty days back always lands in an earlier month, one or two months before the current
        // one, because no month is longer than 31 days. The picked month therefore always differs
        // from the one already shown.
        back.add(Calendar.DATE, -40);
        bills.findViewById(R.id.search_bg).performClick();
        List<View> wheels = new ArrayList<>();
        collect(screen, NumberPicker.class, wheels);
        // The first two NumberPickers found are taken as the year wheel and then the month wheel.
        // Calendar.MONTH is 0-based, so one is added to it.
        for (int i = 0; i < 2; i++) {
            NumberPicker wheel = (NumberPicker) wheels.get(i);
            int value = i == 0 ? back.get(Calendar.YEAR) : back.get(Calendar.MONTH) + 1;
            int old = wheel.getValue();
            // setValue does not call the change listener, so the test calls it itself with the old
            // and new values, as a user scroll would.
            wheel.setValue(value);
            shadowOf(wheel).getOnValueChangeListener().onValueChange(wheel, old, value);
        }
        List<View> buttons = new ArrayList<>();
        collect(screen, TextView.class, buttons);
        // Clicks the first TextView whose text is "确定". get() throws if the picker shows no such
        // button.
        buttons.stream().filter(t -> "确定".contentEquals(((TextView) t).getText())).findFirst().get().performClick();
        String month = new SimpleDateFormat("yyyy-MM").format(back.getTime());
        assertEquals(month, text(screen, R.id.date_start));
        List<String> remarks = billsOf(month, totals);
        // The seed must hold this bill in the picked month. Otherwise the row comparison below
        // could pass on an empty month.
        assertTrue(remarks.contains("订单收入 0987"));
        expectRows(screen, remarks, totals);

        // Built directly rather than opened from the wallet, and passes when the page shows its
        // title text.
        assertTrue(shown(Robolectric.buildActivity(DeliveryBillDetailActivity.class).setup().get()).contains("账单详情"));
        assertTrue(shown(Robolectric.buildActivity(DeliveryPayFeeActivity.class).setup().get()).contains("缴纳费用"));
    }

    @Test
    public void redPacketsListAndDetail() {
        // The red-packet list is reached from the wallet, and the seed gives rider 1 five packets.
        DeliveryGetRedPackageActivity packets = open(wallet, R.id.delivery_red_pack, DeliveryGetRedPackageActivity.class);
        RecyclerView list = packets.findViewById(R.id.recyclerview);
        Backend.await(() -> list.getChildCount() == 5);
        list.getChildAt(0).performClick();
        // Tapping a packet row starts no other activity.
        assertNull(shadowOf(packets).getNextStartedActivity());
        assertTrue(shown(Robolectric.buildActivity(DeliveryRedPackageDetailActivity.class).setup().get()).contains("红包详情"));
    }
}
