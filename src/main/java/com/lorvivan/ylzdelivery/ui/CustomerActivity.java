/*
 * Lists customer-service questions ten at a time and lets the user open one or call support.
 * initData finds the views, loads page 1 and wires the listeners. Every load goes through
 * initNetwork, whose callback replaces datas with the returned rows, records the server total and
 * rebuilds the adapter. The change button steps forward page by page and wraps back to page 1 once
 * the total is covered. Tapping a row passes its question and answer to CustomerDetailsActivity.
 * page and total are shared by refreshData, nextPageDatas and the callback, and a loading dialog
 * surrounds every request.
 */
package com.lorvivan.ylzdelivery.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.gyf.immersionbar.ImmersionBar;
import com.predictor.library.utils.CNLog;
import com.predictor.library.utils.CNPhoneUtils;
import com.lorvivan.ylzdelivery.R;
import com.lorvivan.ylzdelivery.adapter.CustomerAdapter;
import com.lorvivan.ylzdelivery.base.BaseActivity;
import com.lorvivan.ylzdelivery.base.BaseViewModel;
import com.lorvivan.ylzdelivery.bean.ApiCustomerResult;
import com.lorvivan.ylzdelivery.databinding.ActivityCustomerBinding;
import com.lorvivan.ylzdelivery.net.RetrofitNetwork;
import com.lorvivan.ylzdelivery.view.LoadingDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 客服事务
 */
public class CustomerActivity extends BaseActivity<BaseViewModel, ActivityCustomerBinding> {

    private Context mContext;

    private TextView tv_change;
    private TextView tv_phone;

    private CustomerAdapter mAdapter;

    //总数据
    List<ApiCustomerResult.RowsBean> datas;

    private int pageSize = 10;
    private int page = 1;
    /**
     * Row count reported by the last response. It is 0 until a response arrives, and in that state
     * the change button reloads page 1.
     */
    private int total = 0;


    @Override
    protected int initLayout() {
        return R.layout.activity_customer;
    }

    @Override
    public void onChanged(Object o) {

    }

    @Override
    protected void initData() {

        mContext = this;
        tv_change = findViewById(R.id.tv_change);
        tv_phone = findViewById(R.id.tv_phone);
        refreshData();
        initListener();
    }

    private void initAdapter() {

        // The adapter is rebuilt for each response with the new list, so the click position below
        // always matches the datas list of that moment.
        mAdapter = new CustomerAdapter(mContext, datas);
        databind.recyclerview.setLayoutManager(new LinearLayoutManager(mContext));

        mAdapter.setOnItemClickListener(new CustomerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {

                // The question becomes the detail title and the answer its content;
                // CustomerDetailsActivity reads them under these same two keys.
                ApiCustomerResult.RowsBean bean = datas.get(position);
                String title = bean.getIssue();
                String content = bean.getAnswer();

                Intent intent = new Intent(CustomerActivity.this, CustomerDetailsActivity.class);
                intent.putExtra("title", title);
                intent.putExtra("content", content);
                startActivity(intent);

            }
        });

        databind.recyclerview.setAdapter(mAdapter);
    }

    /**
     * Starts again from page 1 and forgets the old total before loading.
     */
    private void refreshData() {
        LoadingDialog.show(mContext);
        page = 1;
        total = 0;
        initNetwork(page);
    }

    private void nextPageDatas() {
        LoadingDialog.show(mContext);
        // More pages exist while the total is larger than the rows covered so far. With a total of
        // 25, pages 1 (10 rows) and 2 (20 rows) move forward, and page 3 (30 rows) wraps back to
        // 1. page is raised before the request is made, so it stays raised even if that request
        // fails.
        if (total > pageSize * page) {
            initNetwork(++page);
        } else {
            page = 1;
            initNetwork(page);
        }
    }

    /**
     * pageNum is the page number to request.
     */
    private void initNetwork(int pageNum) {

        Map<String, Object> map = new HashMap<>();
        // The query type is fixed at "3", and pageNum counts from 1.
        map.put("type", "3");
        map.put("pageSize", pageSize);  //每页的数量
        map.put("pageNum", pageNum); //当前页码
        RetrofitNetwork.getInstance().getCustomerList(this, map, new RetrofitNetwork.NetResult() {
            @Override
            public void success(Object object) {
                CNLog.PRINTDATA("获取客服问题列表(1)：" + object.toString());
                // The dialog is closed on both success and error, so it is never left showing
                // after a reply.
                LoadingDialog.unShow();
                ApiCustomerResult apiCustomerResult = (ApiCustomerResult) object;
                datas = new ArrayList<>();
                total = apiCustomerResult.getTotal();
                datas.addAll(apiCustomerResult.getRows());
                CNLog.PRINTDATA("获取客服问题列表(3)：" + datas.toString());
                initAdapter();
            }

            @Override
            public void error(String error) {
                CNLog.PRINTDATA("获取客服问题列表(2)：" + "error");
                LoadingDialog.unShow();
            }
        });
    }

    private void initListener() {
        databind.tvChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                nextPageDatas();
            }
        });

        tv_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //客服电话
                String tel = "13800000000";

                // Hands the fixed number to the phone utility, which opens the call screen for it.
                CNPhoneUtils.toCallPhoneActivity(mContext, tel);
            }
        });
    }

    /**
     * 状态栏
     */
    @Override
    protected void onResume() {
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
