/*
 * Robolectric tests for the invoice-title list and the new-title form. Titles are stored in the
 * server seed's "addresses" array, and titlesOf counts one user's entries there, so each delete is
 * checked both on screen and on the server. Rider 1 starts with two titles and rider 2 with one.
 * openTitles goes through the invoice menu, while the resume test builds the list screen directly
 * so it can pause and resume it.
 */
package com.lorvivan.ylzdelivery;

import static com.lorvivan.ylzdelivery.Backend.text;
import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import backend.Server;

@RunWith(RobolectricTestRunner.class)
public class InvoiceHeaderAddActivityTest {

    /** Opens the titles from the invoice menu, as the rider does. */
    private static InvoiceHeaderAddActivity openTitles() {
        MyInvoiceActivity menu = Robolectric.buildActivity(MyInvoiceActivity.class).setup().get();
        return Backend.open(menu, R.id.invoice_header, InvoiceHeaderAddActivity.class);
    }

    private static int titlesOf(Server server, int userId) {
        int n = 0;
        // Counts entries by userId, so a user with no titles gives 0.
        for (int i = 0; i < server.seed.getAsJsonArray("addresses").size(); i++) {
            n += server.seed.getAsJsonArray("addresses").get(i).getAsJsonObject().get("userId").getAsInt() == userId ? 1 : 0;
        }
        return n;
    }

    @Test
    public void titlesAreListedFromTheServerOneIsDeletedAndANewOneIsStarted() throws Exception {
        Server server = Backend.start();
        Backend.login("13800000001");
        InvoiceHeaderAddActivity titles = openTitles();
        RecyclerView list = titles.findViewById(R.id.recyclerview);
        // Titles load asynchronously. With rows present, the no-titles tip stays hidden.
        Backend.await(() -> list.getChildCount() == 2);
        assertEquals(View.GONE, titles.findViewById(R.id.no_address_tips).getVisibility());
        // The second row is the company title, with its name, phone and address.
        View company = list.getChildAt(1);
        assertEquals("李四", text(company, R.id.user_name));
        assertEquals("13912345678", text(company, R.id.phone_num));
        assertEquals("江苏省苏州市工业园区星湖街 328 号", text(company, R.id.detail_address));

        // Deleting the first row leaves only 李四, and the server keeps one title for user 1.
        list.getChildAt(0).findViewById(R.id.delete).performClick();
        Backend.await(() -> list.getChildCount() == 1);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals("李四", text(list.getChildAt(0), R.id.user_name));
        assertEquals(1, titlesOf(server, 1));

        AddNewHeaderActivity add = Backend.open(titles, R.id.next_step, AddNewHeaderActivity.class);
        // The person and company switches show one form part and hide the other.
        add.findViewById(R.id.person).performClick();
        assertEquals(View.VISIBLE, add.findViewById(R.id.person_part).getVisibility());
        assertEquals(View.GONE, add.findViewById(R.id.company_part).getVisibility());
        add.findViewById(R.id.company).performClick();
        assertEquals(View.GONE, add.findViewById(R.id.person_part).getVisibility());
        assertEquals(View.VISIBLE, add.findViewById(R.id.company_part).getVisibility());
    }

    @Test
    public void aTitleShownIsDeletedWhileTheListReloadsOnResume() throws Exception {
        Server server = Backend.start();
        Backend.login("13800000001");
        ActivityController<InvoiceHeaderAddActivity> titles = Robolectric.buildActivity(InvoiceHeaderAddActivity.class).setup();
        RecyclerView list = titles.get().findViewById(R.id.recyclerview);
        Backend.await(() -> list.getChildCount() == 2);
        // Resuming the screen loads the list again, so the delete below is made while that reload
        // can still be pending. settle then runs what is left before the final count.
        titles.pause().resume();
        list.getChildAt(0).findViewById(R.id.delete).performClick();
        Backend.await(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        Backend.settle();
        Backend.await(() -> list.getChildCount() == 1);
        assertEquals("李四", text(list.getChildAt(0), R.id.user_name));
        assertEquals(1, titlesOf(server, 1));
    }

    @Test
    public void deletingTheLastTitleShowsTheTip() throws Exception {
        Server server = Backend.start();
        // Rider 2 has a single title, so deleting it empties the list.
        Backend.login("13800000002");
        InvoiceHeaderAddActivity titles = openTitles();
        RecyclerView list = titles.findViewById(R.id.recyclerview);
        Backend.await(() -> list.getChildCount() == 1);
        list.getChildAt(0).findViewById(R.id.delete).performClick();
        // With no titles, the tip shows and both the list and the search bar are hidden.
        Backend.await(() -> titles.findViewById(R.id.no_address_tips).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, list.getVisibility());
        assertEquals(View.GONE, titles.findViewById(R.id.search_layout).getVisibility());
        assertEquals(0, titlesOf(server, 2));
    }
}
