/*
 * Robolectric tests for the driver-circle screens that run without starting the backend.
 * Backend.open clicks a view on one screen and returns the activity it opened, so a chain of open
 * calls follows the navigation from the circle to its pages, to the help board, and from nearby
 * help to its detail page. Lists are passed through laidOut before rows are read by adapter
 * position.
 */
package com.lorvivan.ylzdelivery;

import static com.lorvivan.ylzdelivery.Backend.laidOut;
import static com.lorvivan.ylzdelivery.Backend.open;
import static com.lorvivan.ylzdelivery.Backend.text;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DriverCircleActivityTest {

    @Test
    public void theCircleOpensItsPagesTheHelpBoardAndNearbyHelp() {
        Activity circle = Robolectric.buildActivity(DriverCircleActivity.class).setup().get();
        // The circle's list adapter holds seven posts. The count comes from the adapter, not from
        // the rows laid out.
        assertEquals(7, laidOut(circle.findViewById(R.id.recyclerview)).getAdapter().getItemCount());
        open(circle, R.id.part1, DriverHDActivity.class);
        open(circle, R.id.part3, CustomerNumberActivity.class);
        open(circle, R.id.part5, DriverVideoActivity.class);
        open(circle, R.id.submit, SubmitTieZiActivity.class);
        open(circle, R.id.mine, DriverCircleMineActivity.class);
        Activity help = open(circle, R.id.part2, DriverEachHelpActivity.class);
        open(help, R.id.goto_help, DriverMyNeedHelpContentActivity.class);
        // Built without any assertion, so it only checks that the helped-content page starts.
        Robolectric.buildActivity(DriverMyHelpedContentActivity.class).setup();

        Activity nearby = Robolectric.buildActivity(NearbyHelpActivity.class).setup().get();
        // Both parts open the same detail activity, and the title it shows depends on which part
        // was tapped.
        Activity station = open(nearby, R.id.part1, NearbyHelpDetailActivity.class);
        assertEquals("附近加油站", text(station, R.id.title));
        assertEquals("附近医院", text(open(nearby, R.id.part7, NearbyHelpDetailActivity.class), R.id.title));
    }

    @Test
    public void theTabsMarkTheChosenOneAndTheHelpBoardSwitchesItsLists() {
        Activity circle = Robolectric.buildActivity(DriverCircleActivity.class).setup().get();
        RadioButton latest = circle.findViewById(R.id.latest);
        latest.performClick();
        // The chosen tab's text turns green (#009D3C), and the other tab stays black.
        assertEquals(Color.parseColor("#009D3C"), latest.getCurrentTextColor());
        assertEquals(Color.BLACK, ((RadioButton) circle.findViewById(R.id.hot_book)).getCurrentTextColor());

        Activity help = Robolectric.buildActivity(DriverEachHelpActivity.class).setup().get();
        RecyclerView needs = laidOut(help.findViewById(R.id.recyclerview));
        // On the first board tab a row shows how_layout and hides my_help_layout.
        View row = needs.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(View.VISIBLE, row.findViewById(R.id.how_layout).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.my_help_layout).getVisibility());

        help.findViewById(R.id.coupon_radio).performClick();
        // After the tab switch the row is looked up again through laidOut rather than reusing the
        // earlier reference.
        row = laidOut(help.findViewById(R.id.recyclerview)).findViewHolderForAdapterPosition(0).itemView;
        assertEquals(View.VISIBLE, row.findViewById(R.id.my_help_layout).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.how_layout).getVisibility());
        // On this tab the goto_help button is hidden.
        assertEquals(View.GONE, help.findViewById(R.id.goto_help).getVisibility());

        help.findViewById(R.id.gift_radio).performClick();
        // The gift tab hides the first list, read through the earlier needs reference, and shows a
        // second list, recyclerview1, with two rows.
        assertEquals(View.GONE, needs.getVisibility());
        assertEquals(2, laidOut(help.findViewById(R.id.recyclerview1)).getChildCount());
    }
}
