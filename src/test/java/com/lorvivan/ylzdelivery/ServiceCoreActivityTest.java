package com.lorvivan.ylzdelivery;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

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

    private static <T extends Activity> T next(Activity from, Class<T> type) {
        return Robolectric.buildActivity(type, shadowOf(from).getNextStartedActivity()).setup().get();
    }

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

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void theScoreOpensItsRulesAndTheAwardHistoryWhoseDateIsPickedOnTheCalendar() {
        ServiceCoreActivity core = Robolectric.buildActivity(ServiceCoreActivity.class).setup().get();
        core.findViewById(R.id.rule).performClick();
        next(core, ServiceScoreRuleActivity.class);
        core.findViewById(R.id.to_see_detail).performClick();
        HistoryAwardDetailActivity history = next(core, HistoryAwardDetailActivity.class);
        assertEquals(7, ((RecyclerView) history.findViewById(R.id.recyclerview)).getChildCount());

        history.findViewById(R.id.all_date_choose).performClick();
        HistoryAwardDetailChooseDateActivity chooser = next(history, HistoryAwardDetailChooseDateActivity.class);
        LocalDate today = LocalDate.now();
        assertEquals(today.getYear() + "年" + today.getMonthOfYear() + "月", text(chooser, R.id.tv_result));
        assertEquals("全部日期", text(chooser, R.id.all_date));
        day(chooser, 1).performClick();
        assertEquals(today.withDayOfMonth(1).toString(), text(chooser, R.id.all_date));
    }

    @Test
    public void theTodayToggleChecksTodayThenGoesBackToAllDates() {
        HistoryAwardDetailChooseDateActivity chooser = Robolectric.buildActivity(HistoryAwardDetailChooseDateActivity.class).setup().get();
        View toggle = chooser.findViewById(R.id.all_date_tv);
        toggle.performClick();
        assertEquals(LocalDate.now().toString(), text(chooser, R.id.all_date));
        day(chooser, 2).performClick();
        assertEquals(LocalDate.now().withDayOfMonth(2).toString(), text(chooser, R.id.all_date));
        toggle.performClick();
        assertEquals("全部日期", text(chooser, R.id.all_date));
        toggle.performClick();
        assertEquals(LocalDate.now().toString(), text(chooser, R.id.all_date));
    }
}
