// Stand-in for NCalendar (com.necer): a month grid of days that can be checked.
package com.necer.calendar;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.necer.enumeration.CheckModel;
import com.necer.enumeration.DateChangeBehavior;
import com.necer.listener.OnCalendarChangedListener;

import org.joda.time.LocalDate;

/**
 * Shows the days of the current month in weeks (Monday first). Tapping a day checks it and tells
 * the listener; the checked day is drawn highlighted.
 */
public abstract class BaseCalendar extends LinearLayout {

    private final LocalDate firstOfMonth = LocalDate.now().withDayOfMonth(1);
    private LocalDate checked;
    private OnCalendarChangedListener listener;

    public BaseCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        notifyCalendar();
    }

    /** Unchecked mode clears the check; checked mode checks today. */
    public void setCheckMode(CheckModel checkModel) {
        checked = checkModel == CheckModel.SINGLE_DEFAULT_CHECKED ? LocalDate.now() : null;
    }

    /** Redraws the month with the current check. */
    public void notifyCalendar() {
        removeAllViews();
        LinearLayout week = null;
        int blanks = firstOfMonth.getDayOfWeek() - 1;
        int days = firstOfMonth.dayOfMonth().getMaximumValue();
        for (int cell = 0; cell < blanks + days; cell++) {
            if (cell % 7 == 0) {
                week = new LinearLayout(getContext());
                week.setWeightSum(7);
                addView(week);
            }
            TextView dayView = new TextView(getContext());
            dayView.setGravity(Gravity.CENTER);
            if (cell >= blanks) {
                LocalDate day = firstOfMonth.plusDays(cell - blanks);
                dayView.setText(String.valueOf(day.getDayOfMonth()));
                dayView.setBackgroundColor(day.equals(checked) ? Color.LTGRAY : Color.TRANSPARENT);
                dayView.setOnClickListener(v -> {
                    checked = day;
                    notifyCalendar();
                    report(DateChangeBehavior.CLICK);
                });
            }
            week.addView(dayView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    /** The listener hears the current month and check at once, then every tap. */
    public void setOnCalendarChangedListener(OnCalendarChangedListener listener) {
        this.listener = listener;
        report(DateChangeBehavior.INITIALIZE);
    }

    private void report(DateChangeBehavior behavior) {
        listener.onCalendarChange(this, firstOfMonth.getYear(), firstOfMonth.getMonthOfYear(), checked, behavior);
    }
}
