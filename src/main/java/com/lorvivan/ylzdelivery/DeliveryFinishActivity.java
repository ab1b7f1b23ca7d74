/*
 * Lists a rider's orders for one of two statuses, chosen by the today and month tabs, in pages of
 * ten with pull-to-refresh and automatic load-more. The fields page, total, state and datas are
 * shared by the refresh, load-more and tab handlers and by the network callback. Each handler sets
 * these fields and then calls netWork, which posts the page number, page size and status as JSON.
 * On answer, netWork either replaces datas or extends it. A first-page answer builds a new adapter
 * over datas with the state of that moment, and later pages append to datas and notify that
 * adapter.
 */
package com.lorvivan.ylzdelivery;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.predictor.library.utils.CNActivityManager;
import com.predictor.library.utils.CNLog;
import com.predictor.library.utils.CNToast;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.lorvivan.ylzdelivery.adapter.DeliveryAdapter;
import com.lorvivan.ylzdelivery.bean.PageParamBean;
import com.lorvivan.ylzdelivery.bean.RiderOrderBean;
import com.lorvivan.ylzdelivery.net.RetrofitNetwork;
import com.lorvivan.ylzdelivery.view.LoadingDialog;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 已完成
 */
public class DeliveryFinishActivity extends AppCompatActivity {

    @BindView(R.id.ranking)
    TextView ranking;
    @BindView(R.id.today)
    TextView today;
    @BindView(R.id.month)
    TextView month;
    @BindView(R.id.spinner_arrow)
    ImageView spinner_arrow;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.loading)
    LoadingLayout loading;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    /**
     * Null until the first page-1 answer arrives, hence the null checks before notifying it.
     */
    DeliveryAdapter finishOrderAdapter;
    private List<RiderOrderBean.ListBean> datas = new ArrayList<>();
    private List<String> yearList;
    private List<String> monthList;
    /**
     * Sent to the server as the page size and used by loadMore to judge whether more rows exist.
     */
    private int pageSize = 10;
    /**
     * 1-based number of the last page requested. loadMore raises it, refresh and tab switches
     * reset it to 1, and a failed later page lowers it again.
     */
    private int page = 1;
    /**
     * Server row count from the last page-1 answer. While it is 0, loadMore reports no more data.
     */
    private int total = 0;
    private Context mContext;
    private int state = 4;//4已完成 7已取消

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_delivery_already_finish);
        ButterKnife.bind(this);
        mContext = this;
        CNActivityManager.getInstance().addActivity(this);
        // Load-more then fires by itself when the list is scrolled to its end, calling loadMore.
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setOnRefreshListener(this::refresh);
        refreshLayout.setOnLoadMoreListener(this::loadMore);
        // Retry hides the error view and starts a refresh, which runs refresh and requests page 1
        // again.
        loading.setRetryListener(view -> {
            loading.showContent();
            refreshLayout.autoRefresh();
        });
        loading.showContent();
        // Triggers the refresh listener, so the first page loads through the same path as a pull.
        refreshLayout.autoRefresh();
        // The cast assumes the layout's header is a ClassicsHeader; hiding the last-refresh time
        // changes only its text.
        ClassicsHeader mClassicsHeader = (ClassicsHeader) refreshLayout.getRefreshHeader();
        mClassicsHeader.setEnableLastTime(false);
        // Order matters: initListener runs after initDate and sets new click listeners on today
        // and month, which replace the ones initDate set, since a view keeps a single click
        // listener.
        initDate();
        initListener();
    }

    private void initListener(){
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Switching to the completed tab resets paging and empties the list (telling it at once),
        // then loads page 1 with state 4.
        today.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                today.setTextColor(Color.parseColor("#009D3C"));
                month.setTextColor(Color.parseColor("#777777"));
                state = 4;
                page = 1;
                total = 0;
                datas.clear();
                if (finishOrderAdapter != null) {
                    finishOrderAdapter.notifyDataSetChanged();
                }
                netWork();

            }
        });

        month.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                today.setTextColor(Color.parseColor("#777777"));
                month.setTextColor(Color.parseColor("#009D3C"));
                // Same reset as the completed tab but for status 7; netWork is called directly,
                // without showing the LoadingDialog that refresh shows.
                state = 7;
                page = 1;
                total = 0;
                datas.clear();
                if (finishOrderAdapter != null) {
                    finishOrderAdapter.notifyDataSetChanged();
                }
                netWork();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        ImmersionBar.with(this).statusBarDarkFont(true).navigationBarDarkIcon(true).autoDarkModeEnable(true).autoStatusBarDarkModeEnable(true,0.2f).autoNavigationBarDarkModeEnable(true,0.2f).init();
    }

    /**
     * Fills the year labels 2022 to 2032 and the month labels 01 to 12, and sets click handlers on
     * ranking, today and month; the ranking handler opens DeliveryOrderNumRankingActivity.
     */
    private void initDate() {
        yearList = new ArrayList<>();
        monthList = new ArrayList<>();
        yearList.add("2022年");
        yearList.add("2023年");
        yearList.add("2024年");
        yearList.add("2025年");
        yearList.add("2026年");
        yearList.add("2027年");
        yearList.add("2028年");
        yearList.add("2029年");
        yearList.add("2030年");
        yearList.add("2031年");
        yearList.add("2032年");
        monthList.add("01月");
        monthList.add("02月");
        monthList.add("03月");
        monthList.add("04月");
        monthList.add("05月");
        monthList.add("06月");
        monthList.add("07月");
        monthList.add("08月");
        monthList.add("09月");
        monthList.add("10月");
        monthList.add("11月");
        monthList.add("12月");
        ranking.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(DeliveryFinishActivity.this, DeliveryOrderNumRankingActivity.class);
                startActivity(intent);
            }
        });

        today.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                today.setTextColor(Color.parseColor("#009D3C"));
                month.setTextColor(Color.parseColor("#777777"));
                spinner_arrow.setBackgroundResource(R.mipmap.ic_spinner_arrow);
            }
        });

        month.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

    }

    private void initAdapter() {
        // Built with the state current when page 1 arrives, so the adapter is recreated for every
        // first page, including after a tab switch.
        finishOrderAdapter = new DeliveryAdapter(mContext, datas, state);
        recyclerView.setAdapter(finishOrderAdapter);
    }

    /**
     * Resets paging and clears the list (telling it at once) before asking for page 1.
     */
    private void refresh(RefreshLayout refreshLayout) {
        LoadingDialog.show(this);
        page = 1;
        total = 0;
        datas.clear();
        if (finishOrderAdapter != null) {
            finishOrderAdapter.notifyDataSetChanged();
        }
        netWork();
    }

    private void netWork() {
        // What this request asks for; its answer is checked against the list's state and page then.
        int askedState = state;
        int askedPage = page;
        PageParamBean pageParamBean = new PageParamBean();
        // Page, size and status all go into the JSON body as strings.
        pageParamBean.setPageNum(page + "");
        pageParamBean.setPageSize(pageSize + "");
        pageParamBean.setOrderStatus(state + "");
        // OkHttp's create(String, MediaType) encodes the JSON with the charset named in the media
        // type, here UTF-8.
        RequestBody body = RequestBody.create(new Gson().toJson(pageParamBean), MediaType.parse("application/json; charset=utf-8"));
        RetrofitNetwork.getInstance().getRiderOrder(mContext, body, new RetrofitNetwork.NetResult() {
            @Override
            public void success(Object o) {
                RiderOrderBean riderOrderBean = (RiderOrderBean) o;
                CNLog.PRINTDATA("打印骑手待取货订单：" + new Gson().toJson(riderOrderBean, RiderOrderBean.class));
                // An answer for a status or page the list has moved on from (a tab switched while
                // it was pending) only ends its load-more; the list is the current request's.
                if (askedState != state || askedPage != page) {
                    refreshLayout.finishLoadMore();
                    return;
                }
                // Only page 1 stores the server total, replaces the rows (so two first-page answers
                // do not list orders twice) and recreates the adapter. Later pages append.
                if (page == 1) {
                    total = riderOrderBean.getTotal();
                    datas.clear();
                    datas.addAll(riderOrderBean.getList());
                    initAdapter();
                    refreshLayout.finishRefresh();
                } else {
                    datas.addAll(riderOrderBean.getList());
                    // Later pages are only requested after a page-1 answer set total above
                    // pageSize * page, and that same answer built the adapter, so it exists here.
                    finishOrderAdapter.notifyDataSetChanged();
                    refreshLayout.finishLoadMore();
                }
                // Only the tab for the current status gets its count updated; the other tab keeps
                // the last count it showed.
                if (state == 4) {
                    today.setText("已完成(" + riderOrderBean.getTotal() + ")");
                } else {
                    month.setText("已取消(" + riderOrderBean.getTotal() + ")");
                }

                // Closes the dialog shown by refresh or loadMore.
                LoadingDialog.unShow();
            }

            @Override
            public void error(String err) {
                // The spinner ends and the reason shows. A failed next page of the list shown is
                // asked for again by the next load-more.
                CNLog.PRINTDATA("获取骑手订单列表数据失败：" + err);
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                // Example: page 3 fails while still current, so page drops to 2, and the next
                // loadMore raises it back to 3 and requests that page again.
                if (askedState == state && askedPage == page && page > 1) {
                    page--;
                }
                CNToast.show(mContext, err);
                LoadingDialog.unShow();
            }
        });
    }

    /**
     * Example with pageSize 10: total 25 and page 2 gives 25 <= 20, which is false, so page 3 is
     * requested; after it, 25 <= 30 ends loading with no more data. Before any first page arrives,
     * total is 0 and load-more stops at once.
     */
    private void loadMore(RefreshLayout refreshLayout) {
        // The dialog is shown even when no request follows; the early-exit branch closes it.
        LoadingDialog.show(mContext);
        if (total <= pageSize * page) {
            CNToast.show(mContext, "没有更多了");
            refreshLayout.finishLoadMoreWithNoMoreData();
            LoadingDialog.unShow();
            return;
        }
        page++;
        netWork();
    }
}
