/*
 * Lists orders in pages of ten, with pull-to-refresh and load-more. Fetching is done by the host
 * DeliveryActivity through getNetDatas, passing the page, pageSize and "3". The host answers
 * through a callback with a count, the page's rows and whether this is the first page. A refresh
 * resets paging and fetches page 1; load-more fetches the next page while total exceeds the rows
 * already requested. The host may also push a complete list through update.
 */
package com.lorvivan.ylzdelivery.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.predictor.library.base.CNBaseFragment;
import com.predictor.library.utils.CNLog;
import com.predictor.library.utils.CNToast;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.lorvivan.ylzdelivery.DeliveryActivity;
import com.lorvivan.ylzdelivery.R;
import com.lorvivan.ylzdelivery.adapter.DeliveryAdapter;
import com.lorvivan.ylzdelivery.bean.RiderOrderBean;
import com.lorvivan.ylzdelivery.callback.CallBackForGetDatas;
import com.lorvivan.ylzdelivery.view.LoadingDialog;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

public class DeliveryFragment extends CNBaseFragment {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.loading)
    LoadingLayout loading;
    @BindView(R.id.ivEmpty)
    ImageView ivEmpty;

    /**
     * Rows shown so far: cleared on refresh or update, replaced by each first page and extended by
     * each later page.
     */
    private List<RiderOrderBean.ListBean> datas = new ArrayList<>();
    private int pageSize = 10;
    /**
     * 1-based number of the last page requested. It is raised before a load-more fetch and lowered
     * again if that fetch fails.
     */
    private int page = 1;
    /**
     * Total row count reported with the first page. It stays 0 until then, which makes load-more
     * report no more data.
     */
    private int total = 0;
    DeliveryAdapter deliveryAdapter;
    public static DeliveryFragment newInstance() {
        return new DeliveryFragment();
    }

    /**
     * Builds a new adapter over datas and sets it on the list, replacing any earlier one; called
     * after a first page and after update.
     */
    private void initAdapter() {
        deliveryAdapter = new DeliveryAdapter(mContext, datas, 3);
        recyclerView.setAdapter(deliveryAdapter);
    }

    /**
     * getActivity() must be a DeliveryActivity, or the cast below throws ClassCastException.
     */
    private void netWork() {
        CallBackForGetDatas callBackForGetDatas = new CallBackForGetDatas() {
            @Override
            public void success(int count, List<RiderOrderBean.ListBean> mDatas, boolean isFirst) {
                CNLog.PRINTDATA("获取获取数据1：" + count+"---" + isFirst);
                // A count of -1 is a failed fetch: the list stays, the refresh or load-more ends,
                // and a failed page is asked for again by the next load-more.
                if (count != -1) {
                    if (isFirst) {
                        if (mDatas == null || mDatas.size() == 0) {
                            ivEmpty.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.GONE);
                        } else {
                            recyclerView.setVisibility(View.VISIBLE);
                            ivEmpty.setVisibility(View.GONE);
                        }
                        // Only the first page sets total; later pages leave it alone, so loadMore
                        // compares against the count from the last refresh.
                        total = count;
                        // The first page replaces the rows: the host's update may have filled them
                        // since the refresh cleared them.
                        datas.clear();
                        if (mDatas != null) {
                            datas.addAll(mDatas);
                        }
                        initAdapter();
                        refreshLayout.finishRefresh();
                    } else {
                        //刷新数据
                        datas.addAll(mDatas);
                        // Later pages are appended to the existing rows, and the current adapter
                        // is notified rather than rebuilt.
                        deliveryAdapter.notifyDataSetChanged();
                        refreshLayout.finishLoadMore();
                    }
                } else if (page > 1) {
                    page--;
                    refreshLayout.finishLoadMore();
                } else {
                    refreshLayout.finishRefresh();
                }
                // The loading dialog is dismissed on every outcome, success or failure.
                LoadingDialog.unShow();
            }
        };
        ((DeliveryActivity)getActivity()).getNetDatas(page, pageSize, "3", callBackForGetDatas);
    }

    /**
     * Replaces all rows with list and resets paging. With total 0, the next load-more finds 0 > 10
     * false and reports no more data until a refresh sets total again.
     */
    public void update(List<RiderOrderBean.ListBean> list) {
       page = 1;
       total = 0;
       datas.clear();
        datas.addAll(list);
        initAdapter();
    }

    private void refresh(RefreshLayout refreshlayout) {
        page = 1;
        total = 0;
        // Cleared before the request so the first page replaces the old rows instead of appending
        // to them; the list is told at once, so it shows no rows that are gone.
        datas.clear();
        if (deliveryAdapter != null) {
            deliveryAdapter.notifyDataSetChanged();
        }
        netWork();
    }

    private void loadMore(RefreshLayout refreshlayout) {
        // Worked case with pageSize 10: total 25 at page 2 gives 25 > 20, so page 3 is fetched; at
        // page 3, 25 > 30 fails and no more data is reported.
        if (total > pageSize * page) {
            //不是第一页
            page++;
            netWork();
        } else {
            CNToast.show(getActivity(), "没有更多了");
            refreshlayout.finishLoadMoreWithNoMoreData();
            LoadingDialog.unShow();
        }
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this, rootView);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_delivery;
    }
    /**
     * 初始化监听
     */
    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        //刷新配置
        refreshLayout.setEnableAutoLoadMore(true);
        // Listeners are set before autoRefresh below, so the automatic refresh runs refresh and
        // fetches page 1.
        refreshLayout.setOnRefreshListener(this::refresh);
        refreshLayout.setOnLoadMoreListener(this::loadMore);
        // Retry shows the content again and starts the same automatic refresh.
        loading.setRetryListener(view -> {
            loading.showContent();
            refreshLayout.autoRefresh();
        });
        loading.showContent();
        refreshLayout.autoRefresh();

        // The cast requires the layout's refresh header to be a ClassicsHeader; the line showing
        // the last update time is turned off.
        ClassicsHeader classicsHeader1 = (ClassicsHeader) refreshLayout.getRefreshHeader();
        classicsHeader1.setEnableLastTime(false);

    }
}
