/*
 * Walks the invoice screens without a server, building MyInvoiceActivity and reaching each further
 * screen through Backend.open or next with the started activity's class. allChecked reads the
 * checkbox in each child of the chooser's list after idling the main looper. popupRows opens and
 * closes a header popup to count its rows. The tests cover select-all on the fee and order
 * choosers, the person or company title switch, the pay path to the success screen, and an issued
 * invoice's record through to its order detail.
 */
package com.lorvivan.ylzdelivery;

import static com.lorvivan.ylzdelivery.Backend.next;
import static com.lorvivan.ylzdelivery.Backend.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MyInvoiceActivityTest {

    private static MyInvoiceActivity menu() {
        return Robolectric.buildActivity(MyInvoiceActivity.class).setup().get();
    }

    /** Whether every row of the chooser's list has its box checked. */
    private static boolean allChecked(Activity chooser, boolean checked) {
        // Idles the main looper so pending layout and checkbox updates land before the rows are
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rows = chooser.findViewById(R.id.recyclerview);
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (((CheckBox) rows.getChildAt(i).findViewById(R.id.checkbox)).isChecked() != checked) {
                return false;
            }
        }
        // Also requires exactly three laid-out rows, so an empty list cannot pass with no row
        // checked.
        return rows.getChildCount() == 3;
    }

    /** Opens the button's popup, closes it by its finish view, and gives the number of rows it listed. */
    private static int popupRows(View button) {
        button.performClick();
        // The popup is found as the application's latest PopupWindow, so the click must be what
        // showed it.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        RecyclerView rows = popup.getContentView().findViewById(R.id.recyclerview);
        popup.getContentView().findViewById(R.id.finish).performClick();
        assertFalse(popup.isShowing());
        return rows.getAdapter().getItemCount();
    }

    @Test
    public void anInvoiceForFeesIsFilledInAndPaid() {
        MyInvoiceActivity menu = menu();
        ChooseFeeActivity fees = open(menu, R.id.order_fee_invoice, ChooseFeeActivity.class);
        // checkbox is the chooser's select-all box; one click checks all three fee rows.
        fees.checkbox.performClick();
        assertTrue(allChecked(fees, true));

        WriteInvoiceActivity write = open(fees, R.id.next_step, WriteInvoiceActivity.class);
        // The invoice header popup lists three entries.
        assertEquals(3, popupRows(write.findViewById(R.id.choose_header)));
        // Only the screen each view starts is checked here; the returned activities go unused.
        open(write, R.id.invoice_price, BillDetailActivity.class);
        open(write, R.id.to_more, CompanyMoreInfoActivity.class);

        CashierActivity cashier = open(write, R.id.next_step, CashierActivity.class);
        PaySuccessActivity done = open(cashier, R.id.next_step, PaySuccessActivity.class);
        done.findViewById(R.id.finish).performClick();
        // The success screen's finish view closes it.
        assertTrue(done.isFinishing());
    }

    @Test
    public void selectAllChecksAndUnchecksEveryFeeOrOrderRow() {
        MyInvoiceActivity menu = menu();
        ChooseNoBillOrderActivity orders = open(menu, R.id.business_city_open, ChooseNoBillOrderActivity.class);
        assertTrue(allChecked(orders, false));
        orders.checkbox.performClick();
        assertTrue(allChecked(orders, true));
        // Each order row nests its own image list; the first row shows three images.
        RecyclerView images = ((RecyclerView) orders.findViewById(R.id.recyclerview)).getChildAt(0).findViewById(R.id.recyclerview);
        assertEquals(3, images.getChildCount());
        open(orders, R.id.next_step, WriteInvoiceActivity.class);

        // The fee chooser is reopened from the same menu; two select-all clicks leave every row
        // unchecked again.
        ChooseFeeActivity fees = open(menu, R.id.order_fee_invoice, ChooseFeeActivity.class);
        fees.checkbox.performClick();
        fees.checkbox.performClick();
        assertTrue(allChecked(fees, false));
    }

    @Test
    public void aPersonalTitleAsksForAnEmailAndACompanyOneForAnAddress() {
        WriteInvoiceActivity write = Robolectric.buildActivity(WriteInvoiceActivity.class).setup().get();
        // A personal title shows the email part and hides the address, fee-number and more-info
        // parts.
        write.findViewById(R.id.person).performClick();
        assertEquals(View.VISIBLE, write.findViewById(R.id.email_part).getVisibility());
        assertEquals(View.GONE, write.findViewById(R.id.address_part).getVisibility());
        assertEquals(View.GONE, write.findViewById(R.id.invoice_fee_no).getVisibility());
        assertEquals(View.GONE, write.findViewById(R.id.more_info).getVisibility());
        // The company title swaps them: address and company number shown, email hidden.
        write.findViewById(R.id.company).performClick();
        assertEquals(View.GONE, write.findViewById(R.id.email_part).getVisibility());
        assertEquals(View.VISIBLE, write.findViewById(R.id.address_part).getVisibility());
        assertEquals(View.VISIBLE, write.findViewById(R.id.company_no).getVisibility());
    }

    @Test
    public void issuedInvoicesOpenTheirDetailAndItsOrders() {
        MyInvoiceActivity menu = menu();
        open(menu, R.id.bill_help, BillHelpActivity.class);
        BillRecordActivity records = open(menu, R.id.bill_record, BillRecordActivity.class);
        RecyclerView rows = records.findViewById(R.id.recyclerview);
        assertEquals(3, rows.getChildCount());
        // Opens the second of the three records.
        rows.getChildAt(1).performClick();
        InvoiceDetailActivity detail = next(records, InvoiceDetailActivity.class);
        // part_1 and to_detail both open the invoice's order detail, which lists three rows.
        open(detail, R.id.part_1, InvoiceOrderDetailActivity.class);
        InvoiceOrderDetailActivity orders = open(detail, R.id.to_detail, InvoiceOrderDetailActivity.class);
        assertEquals(3, ((RecyclerView) orders.findViewById(R.id.recyclerview)).getChildCount());
    }
}
