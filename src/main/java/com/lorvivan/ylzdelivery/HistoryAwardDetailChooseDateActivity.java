/*
 * Lets the user pick one day on a month calendar, or toggle between today's date and the all-dates
 * label. A tap on all_date_tv flips the dateSelected flag and switches the calendar between its
 * single-checked and single-unchecked default modes. It then shows currentDate or the label text
 * in all_date. The calendar's change listener writes the year and month to tv_result, and writes
 * the selected day to all_date, or the label when none is selected. The chosen day is kept only in
 * the date field and is not returned to any caller.
 */
package com.lorvivan.ylzdelivery;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gyf.immersionbar.ImmersionBar;
import com.necer.calendar.BaseCalendar;
import com.necer.calendar.MonthCalendar;
import com.necer.enumeration.CheckModel;
import com.necer.enumeration.DateChangeBehavior;
import com.necer.listener.OnCalendarChangedListener;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.joda.time.LocalDate;

public class HistoryAwardDetailChooseDateActivity extends AppCompatActivity {
    @BindView(R.id.all_date_tv)
    TextView all_date_tv;
    @BindView(R.id.all_date)
    TextView all_date;
    @BindView(R.id.tv_result)
    TextView tv_result;
    String currentDate;
    boolean dateSelected;
    @BindView(R.id.monthCalendar)
    MonthCalendar monthCalendar;
    private String date;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history_award_detail_choose_date);
        ButterKnife.bind(this);
        monthCalendar.setCheckMode(CheckModel.SINGLE_DEFAULT_UNCHECKED);
        // Today's date is captured once at creation in yyyy-MM-dd form, so if the screen stays
        // open past midnight the toggle still shows the creation day.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        currentDate = simpleDateFormat.format(Calendar.getInstance().getTime());
        this.monthCalendar.setCheckMode(CheckModel.SINGLE_DEFAULT_UNCHECKED);
        all_date_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dateSelected starts false, so the first tap switches to the checked mode and
                // shows currentDate, and the next tap returns to unchecked mode and the label.
                // notifyCalendar redraws the calendar after each mode change.
                if (!dateSelected) {
                    all_date_tv.setBackgroundResource(R.mipmap.ic_selected_date);
                    monthCalendar.setCheckMode(CheckModel.SINGLE_DEFAULT_CHECKED);
                    all_date.setText(currentDate);
                    monthCalendar.notifyCalendar();
                    dateSelected = true;
                } else {
                    all_date_tv.setBackgroundResource(R.mipmap.ic_unselected_date);
                    monthCalendar.setCheckMode(CheckModel.SINGLE_DEFAULT_UNCHECKED);
                    all_date.setText("全部日期");
                    monthCalendar.notifyCalendar();
                    dateSelected = false;
                }
            }
        });
        monthCalendar.setOnCalendarChangedListener(new OnCalendarChangedListener() {
            @Override
            public void onCalendarChange(BaseCalendar baseCalendar, int year, int month, LocalDate localDate, DateChangeBehavior dateChangeBehavior) {
                tv_result.setText(year + "年" + month + "月");
                date = localDate +"";
                if(localDate!=null) {
                    all_date.setText(date);
                }
                else{
                    all_date.setText("全部日期");
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .autoDarkModeEnable(true)
                .autoStatusBarDarkModeEnable(true, 0.2f)
                .autoNavigationBarDarkModeEnable(true, 0.2f)
                .init();
    }
}
