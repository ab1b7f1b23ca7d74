/*
 * Checks that a tap moves the highlighted tile on the weather day strip and on each strip of the
 * seven-day screen. The highlighted tile is found by its white day text. A tap on one seven-day
 * strip must leave the selection on the other strips unchanged.
 */
package com.lorvivan.ylzdelivery;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WetherActivityTest {

    /** The position of the one tile drawn as selected (white text). */
    private static int selected(RecyclerView strip) {
        // Idling the main looper first lets the redraw queued by a click run, so the colours read
        // reflect the latest tap.
        shadowOf(Looper.getMainLooper()).idle();
        int found = -1;
        for (int i = 0; i < strip.getChildCount(); i++) {
            if (((TextView) strip.getChildAt(i).findViewById(R.id.day)).getCurrentTextColor() == Color.WHITE) {
                // Requiring found to still be -1 fails the test if two tiles are white; the helper
                // proves exactly one tile is selected, or returns -1 when none is.
                assertEquals(-1, found);
                found = strip.getChildAdapterPosition(strip.getChildAt(i));
            }
        }
        return found;
    }

    @Test
    public void aTapMovesTheSelectionOnTheDayStripAndOnEachSevenDayStrip() {
        WetherActivity weather = Robolectric.buildActivity(WetherActivity.class).setup().get();
        RecyclerView strip = weather.findViewById(R.id.recyclerview);
        assertEquals(0, selected(strip));
        strip.getChildAt(2).performClick();
        assertEquals(2, selected(strip));

        WeatherSevenDatActivity seven = Backend.open(weather, R.id.search, WeatherSevenDatActivity.class);
        RecyclerView first = seven.findViewById(R.id.recyclerview);
        RecyclerView second = seven.findViewById(R.id.recyclerview1);
        RecyclerView third = seven.findViewById(R.id.recyclerview2);
        assertEquals(7, second.getAdapter().getItemCount());
        second.getChildAt(3).performClick();
        third.getChildAt(1).performClick();
        assertEquals(0, selected(first));
        assertEquals(3, selected(second));
        assertEquals(1, selected(third));
    }
}
