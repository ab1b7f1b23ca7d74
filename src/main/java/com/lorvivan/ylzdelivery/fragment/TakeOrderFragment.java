/*
 * Shows a pull-to-refresh list of pickup orders, fetched page by page through the host activity's
 * getNetDatas. initView finds the views and builds the adapter over datas, and initData wires
 * refresh and load-more and then starts an automatic refresh. Every answer arrives in one
 * callback: count -1 is a failure, isFirst replaces the list and stores the total, and anything
 * else appends rows. page, total and datas are shared by refresh, loadMore, update and that
 * callback, and each of them changes these fields.
 */
package com.lorvivan.ylzdelivery.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.predictor.library.base.CNBaseFragment;
import com.predictor.library.utils.CNToast;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.lorvivan.ylzdelivery.DeliveryActivity;
import com.lorvivan.ylzdelivery.R;
import com.lorvivan.ylzdelivery.adapter.DeliveryAdapter;
import com.lorvivan.ylzdelivery.bean.RiderOrderBean;
import com.lorvivan.ylzdelivery.view.LoadingDialog;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages through orders to pick up (status "2", DeliveryAdapter type 2), fetched by the hosting
 * DeliveryActivity, which also hands in its own first page through update().
 */
public class TakeOrderFragment extends CNBaseFragment {
    RecyclerView recyclerView;
    SmartRefreshLayout refreshLayout;
    LoadingLayout loading;
    ImageView ivEmpty;

    /**
     * The same list object is handed to every new DeliveryAdapter, so clearing or adding to it
     * changes what the adapter shows once it is notified.
     */
    private List<RiderOrderBean.ListBean> datas = new ArrayList<>();
    private int pageSize = 10;
    private int page = 1;
    /**
     * Set only from a first-page answer; while it stays 0, loadMore reports no more data.
     */
    private int total = 0;
    DeliveryAdapter deliveryAdapter;

    public static TakeOrderFragment newInstance() {
        return new TakeOrderFragment();
    }

    private void initAdapter() {
        // Builds a fresh adapter each time and swaps the empty image and the list according to
        // whether datas has rows.
        ivEmpty.setVisibility(datas.isEmpty() ? View.VISIBLE : View.GONE);
        recyclerView.setVisibility(datas.isEmpty() ? View.GONE : View.VISIBLE);
        deliveryAdapter = new DeliveryAdapter(mContext, datas, 2);
        recyclerView.setAdapter(deliveryAdapter);
    }

    private void netWork() {
        ((DeliveryActivity) getActivity()).getNetDatas(page, pageSize, "2", (count, mDatas, isFirst) -> {
            // On failure a load-more is undone by stepping page back, so the next pull asks for
            // the same page again.
            if (count == -1) {
                // A failed page is asked for again by the next load-more.
                if (page > 1) {
                    page--;
                }
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            } else if (isFirst) {
                total = count;
                datas.clear();
                if (mDatas != null) {
                    datas.addAll(mDatas);
                }
                initAdapter();
                refreshLayout.finishRefresh();
            } else {
                // Appended rows follow the ones already shown, and notifyDataSetChanged redraws
                // the whole list.
                datas.addAll(mDatas);
                deliveryAdapter.notifyDataSetChanged();
                refreshLayout.finishLoadMore();
            }
            // The loading dialog is closed after every kind of answer.
            LoadingDialog.unShow();
        });
    }

    /**
     * Replaces the list with the host's first page and resets paging (load-more then waits for the
     * next refresh). Before the view exists the rows are kept for initView.
     */
    public void update(List<RiderOrderBean.ListBean> list) {
        page = 1;
        // Resetting total to 0 makes loadMore answer "没有更多了" until a refresh brings a new count.
        total = 0;
        datas.clear();
        datas.addAll(list);
        // recyclerView is null until initView runs, and initView then calls initAdapter with the
        // rows kept here.
        if (recyclerView != null) {
            initAdapter();
        }
    }

    private void refresh(RefreshLayout refreshlayout) {
        page = 1;
        total = 0;
        datas.clear();
        // The list is emptied on screen before the fetch, so old rows do not stay visible while
        // the first page loads.
        deliveryAdapter.notifyDataSetChanged();
        netWork();
    }

    private void loadMore(RefreshLayout refreshlayout) {
        // With total 25 and pageSize 10, page 1 checks 25 > 10 and loads page 2, page 2 checks 25
        // > 20 and loads page 3, and page 3 checks 25 > 30 and stops.
        if (total > pageSize * page) {
            page++;
            netWork();
        } else {
            CNToast.show(getActivity(), "没有更多了");
            refreshlayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    protected void initView() {
        recyclerView = rootView.findViewById(R.id.recyclerview);
        refreshLayout = rootView.findViewById(R.id.refreshLayout);
        loading = rootView.findViewById(R.id.loading);
        ivEmpty = rootView.findViewById(R.id.ivEmpty);
        initAdapter();
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_take_order;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setOnRefreshListener(this::refresh);
        refreshLayout.setOnLoadMoreListener(this::loadMore);
        // A retry shows the content again and starts a new automatic refresh.
        loading.setRetryListener(view -> {
            loading.showContent();
            refreshLayout.autoRefresh();
        });
        loading.showContent();
        refreshLayout.autoRefresh();

        // The cast expects the layout's refresh header to be a ClassicsHeader; the last-refresh
        // time is hidden.
        ClassicsHeader classicsHeader = (ClassicsHeader) refreshLayout.getRefreshHeader();
        classicsHeader.setEnableLastTime(false);
    }
}
