// Stand-in for the XPopupExt library (com.lxj.xpopupext): a year and month picker popup.
package com.lxj.xpopupext.popup;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopupext.listener.TimePickerListener;

import java.util.Calendar;
import java.util.Date;

/**
 * A bottom popup with a year wheel and a month wheel limited to the date range, and cancel and
 * confirm buttons. The chosen date is the first day of the chosen month. Solar months only (no
 * lunar labels); the wheels show as many items as the platform picker does.
 */
public class TimePickerPopup extends BottomPopupView {

    /**
     * This stub has only the year and month mode, while XPopupExt's enum has more.
     */
    public enum Mode {
        YM
    }

    private Calendar date;
    private Calendar start;
    private Calendar end;
    private TimePickerListener listener;
    private NumberPicker yearWheel;
    private NumberPicker monthWheel;

    public TimePickerPopup(Context context) {
        super(context);
    }

    /**
     * The mode is ignored in this stub, which always shows a year wheel and a month wheel, unlike
     * XPopupExt, where the mode picks which wheels show.
     */
    public TimePickerPopup setMode(Mode mode) {
        return this;
    }

    /**
     * Ignored in this stub, which never shows lunar labels, unlike XPopupExt.
     */
    public TimePickerPopup setLunar(boolean lunar) {
        return this;
    }

    /**
     * Ignored in this stub, where the wheels show as many items as the platform picker does,
     * unlike XPopupExt, where this sets the number shown.
     */
    public TimePickerPopup setItemsVisibleCount(int count) {
        return this;
    }

    public TimePickerPopup setDefaultDate(Calendar date) {
        this.date = date;
        return this;
    }

    public TimePickerPopup setDateRange(Calendar start, Calendar end) {
        this.start = start;
        this.end = end;
        return this;
    }

    public TimePickerPopup setTimePickerListener(TimePickerListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    protected int getImplLayoutId() {
        return 0;
    }

    @Override
    protected View createImplView() {
        Context context = getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(context);
        TextView cancel = button(context, "取消");
        TextView confirm = button(context, "确定");
        bar.addView(cancel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(confirm, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        root.addView(bar);
        LinearLayout wheels = new LinearLayout(context);
        yearWheel = new NumberPicker(context);
        monthWheel = new NumberPicker(context);
        wheels.addView(yearWheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        wheels.addView(monthWheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        root.addView(wheels);

        yearWheel.setMinValue(start.get(Calendar.YEAR));
        yearWheel.setMaxValue(end.get(Calendar.YEAR));
        yearWheel.setValue(date.get(Calendar.YEAR));
        limitMonths();
        monthWheel.setValue(date.get(Calendar.MONTH) + 1);
        yearWheel.setOnValueChangedListener((picker, oldVal, newVal) -> {
            limitMonths();
            listener.onTimeChanged(chosen());
        });
        monthWheel.setOnValueChangedListener((picker, oldVal, newVal) -> listener.onTimeChanged(chosen()));
        cancel.setOnClickListener(v -> {
            listener.onCancel();
            dismiss();
        });
        confirm.setOnClickListener(v -> {
            listener.onTimeConfirm(chosen(), v);
            dismiss();
        });
        return root;
    }

    /** Months 1-12, cut at the range's first month in its first year and last month in its last. */
    private void limitMonths() {
        int year = yearWheel.getValue();
        monthWheel.setMinValue(year == start.get(Calendar.YEAR) ? start.get(Calendar.MONTH) + 1 : 1);
        monthWheel.setMaxValue(year == end.get(Calendar.YEAR) ? end.get(Calendar.MONTH) + 1 : 12);
    }

    private Date chosen() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(yearWheel.getValue(), monthWheel.getValue() - 1, 1);
        return calendar.getTime();
    }

    private static TextView button(Context context, String text) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setGravity(Gravity.CENTER);
        button.setPadding(0, 30, 0, 30);
        return button;
    }
}
