/*
 * Checks the service score screen's links to its rules and award history, and the history's date
 * chooser, whose calendar is read through the day helper. The chooser shows this month as the year
 * and month followed by 年 and 月. Its all_date label holds either the all-dates text or an ISO
 * date, set by tapping a day cell or the today toggle.
 */
package com.lorvivan.ylzdelivery;

import static com.lorvivan.ylzdelivery.Backend.open;
import static com.lorvivan.ylzdelivery.Backend.text;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.joda.time.LocalDate;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ServiceCoreActivityTest {

    /** The calendar's cell showing the given day of this month. */
    private static View day(Activity chooser, int dayOfMonth) {
        ViewGroup calendar = chooser.findViewById(R.id.monthCalendar);
        for (int w = 0; w < calendar.getChildCount(); w++) {
            ViewGroup week = (ViewGroup) calendar.getChildAt(w);
            for (int d = 0; d < week.getChildCount(); d++) {
                if (((TextView) week.getChildAt(d)).getText().toString().equals(String.valueOf(dayOfMonth))) {
                    return week.getChildAt(d);
                }
            }
        }
        return null;
    }

    @Test
    public void theScoreOpensItsRulesAndTheAwardHistoryWhoseDateIsPickedOnTheCalendar() {
        ServiceCoreActivity core = Robolectric.buildActivity(ServiceCoreActivity.class).setup().get();
        open(core, R.id.rule, ServiceScoreRuleActivity.class);
        HistoryAwardDetailActivity history = open(core, R.id.to_see_detail, HistoryAwardDetailActivity.class);
        // The award history lists seven rows.
        assertEquals(7, ((RecyclerView) history.findViewById(R.id.recyclerview)).getChildCount());

        HistoryAwardDetailChooseDateActivity chooser = open(history, R.id.all_date_choose, HistoryAwardDetailChooseDateActivity.class);
        LocalDate today = LocalDate.now();
        // Months are not zero-padded, so March reads 3月 after the year.
        assertEquals(today.getYear() + "年" + today.getMonthOfYear() + "月", text(chooser, R.id.tv_result));
        assertEquals("全部日期", text(chooser, R.id.all_date));
        day(chooser, 1).performClick();
        // A tapped day shows as LocalDate.toString, the ISO yyyy-MM-dd form.
        assertEquals(today.withDayOfMonth(1).toString(), text(chooser, R.id.all_date));
    }

    @Test
    public void theTodayToggleChecksTodayThenGoesBackToAllDates() {
        HistoryAwardDetailChooseDateActivity chooser = Robolectric.buildActivity(HistoryAwardDetailChooseDateActivity.class).setup().get();
        View toggle = chooser.findViewById(R.id.all_date_tv);
        // The toggle's first click sets today.
        toggle.performClick();
        assertEquals(LocalDate.now().toString(), text(chooser, R.id.all_date));
        day(chooser, 2).performClick();
        assertEquals(LocalDate.now().withDayOfMonth(2).toString(), text(chooser, R.id.all_date));
        // After a day was picked, the toggle goes back to all dates, and a further click sets
        // today again.
        toggle.performClick();
        assertEquals("全部日期", text(chooser, R.id.all_date));
        toggle.performClick();
        assertEquals(LocalDate.now().toString(), text(chooser, R.id.all_date));
    }
}
