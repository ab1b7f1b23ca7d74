/*
 * Shows one month of account bills as a list, an income total and a payment total. When the view
 * is created, it labels the current month and queries that month's bills. Tapping the search area
 * opens a year-month picker; confirming a choice relabels the view and queries again. Each query
 * turns a date into the first and last day of its month and sends them as startTime and endTime,
 * and the response fills the adapter and both totals.
 */
package com.lorvivan.ylzdelivery.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopupext.listener.TimePickerListener;
import com.lxj.xpopupext.popup.TimePickerPopup;
import com.predictor.library.utils.CNDateUtils;
import com.lorvivan.ylzdelivery.R;
import com.lorvivan.ylzdelivery.adapter.AccountDetailAdapter;
import com.lorvivan.ylzdelivery.bean.BillsResult;
import com.lorvivan.ylzdelivery.net.RetrofitNetwork;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class AccountBillFragment extends Fragment {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.search_bg)
    RelativeLayout search_bg;
    @BindView(R.id.date_start)
    TextView dateStart;
    @BindView(R.id.income)
    TextView income;
    @BindView(R.id.pay)
    TextView pay;

    /**
     * Created once per view in onCreateView. Each successful query replaces its rows through
     * setList, so a later month's results replace the earlier ones rather than add to them.
     */
    AccountDetailAdapter adapter;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle
            savedInstanceState) {
        // Inflated with a null parent, so the container's layout params are not applied to the
        // root of fragment_account_bill.
        View view = inflater.inflate(R.layout.fragment_account_bill, null);
        // Binding must come before any use of recyclerView, search_bg, dateStart, income or pay
        // below; AccountBillFragment_ViewBinding fills those fields.
        ButterKnife.bind(this,view);
        adapter = new AccountDetailAdapter(getActivity());
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        search_bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showSelectDateDialog();
            }
        });
        // The label shows only year and month, but the query gets full day bounds; for example,
        // any day in March gives 03-01 to 03-31 of that year.
        dateStart.setText(getDate(new Date())[0]);
        queryBills(getDate2(new Date()));
        return view;
    }

    private void backgroundAlpha(float alpha) {

        WindowManager.LayoutParams params = getActivity().getWindow().getAttributes();

        params.alpha = alpha;

        getActivity().getWindow().setAttributes(params);

    }
    /**
     * The picker runs from January 1 five years before the current year up to endDate, which is
     * also the initial selection. Calendar.set leaves each calendar's time of day unchanged.
     */
    private void showSelectDateDialog(){
        Calendar startDate = Calendar.getInstance();//系统当前时间
        int year = CNDateUtils.getCurrentYear();
        int month = CNDateUtils.getCurrentMonth()-1;
        int day = CNDateUtils.getCurrentDay();


//        Calendar.set()方法的第一个参数就是年
//        第二个参数就是月份，但是是从0开始的，千万注意，比如2月传的是1，12月传的是11
//        第三个参数就是日期。如果不传时分秒默认就是当前时分秒。
        startDate.set(year-5, 0, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(year,month,day);
//        选择器
        TimePickerPopup popup = new TimePickerPopup(getContext())
                .setMode(TimePickerPopup.Mode.YM)
                .setLunar(false)//是否显示农历
                .setItemsVisibleCount(5)
                .setDefaultDate(endDate)
                .setDateRange(startDate,endDate)
                .setTimePickerListener(new TimePickerListener() {

                    @Override
                    public void onTimeConfirm(Date date, View view) {
                        // Only the first entry, the picked year and month, becomes the label. The
                        // fetch uses getDate2 on the same date, so the label and the query cover
                        // one month.
                        String[] selectDate = getDate(date);
                        dateStart.setText(selectDate[0]);
                        queryBills(getDate2(date));
                    }

                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onTimeChanged(Date date) {}
                });
       new XPopup.Builder(getContext())
               .borderRadius(30)
               .asCustom(popup)
               .show();
    }
    /**
     * Returns two yyyy-MM strings for the month of date, one from its first day and one from its
     * last day, so both are equal; the callers here read only index 0.
     */
    private String[] getDate(Date date){
        String[] dates = new String[2];

        // 格式化，只取年和月
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");


        Calendar c = Calendar.getInstance();
/** 1.获取本月第一天 */

        c.setTime(date);
        c.set(Calendar.DATE, 1);

        dates[0] = format.format(c.getTime());

/** 2.获取本月最后一天 */

        c.add(Calendar.MONTH, 1);
        c.add(Calendar.DATE, -1);

        dates[1] = format.format(c.getTime());
        return dates;
    }
    /**
     * Computes the same month bounds as getDate but formats them as yyyy-MM-dd, giving the
     * inclusive first and last day that queryBills sends. Formatting uses the default time zone
     * and locale.
     */
    private String[] getDate2(Date date){
        String[] dates = new String[2];

        // 格式化，取年月日
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");


        Calendar c = Calendar.getInstance();
/** 1.获取本月第一天 */

        c.setTime(date);
        c.set(Calendar.DATE, 1);

        dates[0] = format.format(c.getTime());

/** 2.获取本月最后一天 */

        c.add(Calendar.MONTH, 1);
        // From the first of the month, adding one month and then subtracting one day lands on its
        // last day. A February date in a leap year goes 02-01, then 03-01, then 02-29; in other
        // years it ends on 02-28.
        c.add(Calendar.DATE, -1);

        dates[1] = format.format(c.getTime());
        return dates;
    }
    /**
     * times needs at least two entries: index 0 is sent as startTime and index 1 as endTime.
     */
    private void queryBills(String[] times) {
        Map<String,Object> params = new HashMap<>();
        params.put("startTime",times[0]);
        params.put("endTime",times[1]);
        RetrofitNetwork.getInstance().queryBills(getContext(), params, new RetrofitNetwork.NetResult() {
            @Override
            public void success(Object object) {
                // The result is cast to BillsResult, and the list and both totals are set together
                // from the same response.
                BillsResult billsResult = (BillsResult) object;
                adapter.setList(billsResult.getBills());
                // Totals are appended to the labels as returned, with no number formatting.
                income.setText(("收入"+billsResult.getEarnSum()));
                pay.setText("支出"+billsResult.getPaySum());
            }
            @Override
            public void error(String msg) {

            }
        });
    }
}
