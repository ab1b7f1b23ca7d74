/*
 * Lists the rider's orders with status "1", ten per page, with pull-to-refresh, load-more and a
 * refresh button. Pull-to-refresh, update() and the button all reset page, total and datas and
 * then request page 1. loadMore asks for the next page only while total is larger than the rows
 * the loaded pages cover. initNetwork posts the page as JSON. On success it replaces the rows and
 * builds a new adapter for page 1, or appends rows for later pages; on failure it ends the refresh
 * or load-more and steps page back. Each callback hides the loading dialog that refresh, loadMore
 * and the button show.
 */
package com.lorvivan.ylzdelivery.fragment;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.predictor.library.base.CNBaseFragment;
import com.predictor.library.utils.CNAnimationUtils;
import com.predictor.library.utils.CNEditTextUtil;
import com.predictor.library.utils.CNLog;
import com.predictor.library.utils.CNLogUtil;
import com.predictor.library.utils.CNToast;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.lorvivan.ylzdelivery.R;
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

public class ReceiveOrderFragment extends CNBaseFragment {
    
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.rl_refresh)
    RelativeLayout rl_refresh;
    @BindView(R.id.iv_refresh)
    ImageView iv_refresh;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.loading)
    LoadingLayout loading;
    @BindView(R.id.ivEmpty)
    ImageView ivEmpty;
    DeliveryAdapter deliveryAdapter;
    
    /**
     * Rows shown by the list, handed to each new DeliveryAdapter; later pages are appended here
     * before the adapter is notified.
     */
    private List<RiderOrderBean.ListBean> datas = new ArrayList<>();
    private int pageSize = 10;
    /**
     * Number of the last page requested, starting at 1; loadMore raises it before the request and
     * a failed later page lowers it again.
     */
    private int page = 1;
    /**
     * Row count taken from the first page's response; it stays 0 until page 1 arrives, so loadMore
     * finds nothing more to load.
     */
    private int total = 0;
    
    public static ReceiveOrderFragment newInstance() {
        return new ReceiveOrderFragment();
    }
    
    /**
     * Runs on every successful page 1, so the recycler gets a fresh adapter over datas; later
     * pages only notify the adapter built here.
     */
    private void initAdapter() {
        deliveryAdapter = new DeliveryAdapter(mContext, datas, 1);
        recyclerView.setAdapter(deliveryAdapter);
    }
    
    /**
     * pageNum and pageSize are sent as strings in the JSON body; pageNum is captured by the
     * callbacks to tell page 1 apart from later pages.
     */
    private void initNetwork(int pageNum) {
        PageParamBean pageParamBean = new PageParamBean();
        pageParamBean.setPageNum("" + pageNum);
        pageParamBean.setPageSize("" + pageSize);
        pageParamBean.setOrderStatus("1");
        RequestBody body = RequestBody.create(new Gson().toJson(pageParamBean), MediaType.parse("application/json; charset=utf-8"));
        RetrofitNetwork.getInstance().getRiderOrder(mContext, body, new RetrofitNetwork.NetResult() {
            @Override
            public void success(Object result) {
                RiderOrderBean riderOrderBean = (RiderOrderBean) result;
                CNLog.PRINTDATA("打印获取骑手订单：" + new Gson().toJson(riderOrderBean, RiderOrderBean.class));
                if (pageNum == 1) {
                    // The empty image and the list are switched in opposite ways, so a null or
                    // empty first page shows only ivEmpty.
                    ivEmpty.setVisibility(riderOrderBean.getList() == null || riderOrderBean.getList().size() == 0 ? View.VISIBLE : View.GONE);
                    recyclerView.setVisibility(riderOrderBean.getList() != null && riderOrderBean.getList().size() != 0 ? View.VISIBLE : View.GONE);
                    // total is read only from page 1; later pages keep that value.
                    total = riderOrderBean.getTotal();
                    // The first page replaces the rows: another page-1 request that overlapped this
                    // one may have filled them since they were cleared.
                    datas.clear();
                    // An empty first page has no item to log
                    if (riderOrderBean.getList() != null && riderOrderBean.getList().size() != 0) {
                        datas.addAll(riderOrderBean.getList());
                        CNLog.PRINTDATA("获取到骑手订单：total：" + total + "-testData:" + riderOrderBean.getList().get(0).getOrderSum() + "元");
                    }
                    initAdapter();
                    refreshLayout.finishRefresh();
                } else {
                    // Later pages add to the rows already shown and only notify the adapter that
                    // page 1 built.
                    datas.addAll(riderOrderBean.getList());
                    deliveryAdapter.notifyDataSetChanged();
                    refreshLayout.finishLoadMore();
                }
                LoadingDialog.unShow();
            }
            
            @Override
            public void error(String error) {
                CNLog.PRINTDATA("获取骑手订单列表数据失败：" + error);
                // The refresh or load-more ends, and a failed page is asked for again by the next
                // load-more.
                if (pageNum == 1) {
                    refreshLayout.finishRefresh();
                } else {
                    page--;
                    refreshLayout.finishLoadMore();
                }
                LoadingDialog.unShow();
            }
        });
    }
    
    /**
     * page, total and datas are reset before the request, so page 1 starts from an empty list
     * instead of adding to the old rows; the list is told at once, so it shows no rows that are gone.
     */
    private void refresh(RefreshLayout refreshLayout) {
        LoadingDialog.show(getActivity());
        page = 1;
        total = 0;
        datas.clear();
        if (deliveryAdapter != null) {
            deliveryAdapter.notifyDataSetChanged();
        }
        initNetwork(page);
    }
    
    /**
     * With total 25: page 1 covers 10 < 25, so page 2 is requested; 20 < 25 leads to page 3; 30 is
     * not below 25, so the toast shows and the footer is set to no more data.
     */
    private void loadMore(RefreshLayout refreshLayout) {
        LoadingDialog.show(getActivity());
        if (total > page * pageSize) {
            page++;
            initNetwork(page);
        } else {
            CNToast.show(getActivity(), "没有更多了");
            refreshLayout.finishLoadMoreWithNoMoreData();
            LoadingDialog.unShow();
        }
    }
    
    @Override
    protected void initView() {
        // Views must be bound before iv_refresh is used below and before initData uses
        // refreshLayout.
        ButterKnife.bind(this, rootView);
        //使用tint的方式给Drawable着色
        Drawable refreshDrawable = CNEditTextUtil.tintDrawable(mContext, R.mipmap.ic_refresh, ColorStateList.valueOf(Color.WHITE));
        iv_refresh.setImageDrawable(refreshDrawable);
    }
    
    @Override
    protected void initData() {
        refreshLayout.setEnableAutoLoadMore(true);
        // The listeners are set before autoRefresh, so the first automatic refresh reaches
        // refresh() and loads page 1.
        refreshLayout.setOnRefreshListener(this::refresh);
        refreshLayout.setOnLoadMoreListener(this::loadMore);
        // Retry shows the content again and starts a new automatic refresh from page 1.
        loading.setRetryListener(v -> {
            loading.showContent();
            refreshLayout.autoRefresh();
        });
        loading.showContent();
        refreshLayout.autoRefresh();
        // The cast holds only when the layout's refresh header is a ClassicsHeader.
        ClassicsHeader refreshHeader = (ClassicsHeader) refreshLayout.getRefreshHeader();
        refreshHeader.setEnableLastTime(false);
    }
    
    @Override
    public void onResume() {
        super.onResume();
    }
    
    /**
     * Same reset as refresh, but without the loading dialog; the result still ends a refresh on
     * refreshLayout.
     */
    public void update() {
        page = 1;
        total = 0;
        datas.clear();
        if (deliveryAdapter != null) {
            deliveryAdapter.notifyDataSetChanged();
        }
        initNetwork(page);
    }
    
    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_receive_order;
    }
    
    @Override
    protected void initListener() {
        // The button does the same reset as refresh, then spins iv_refresh.
        rl_refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CNLogUtil.i("devuser 点击事件");
                LoadingDialog.show(getActivity());
                page = 1;
                total = 0;
                datas.clear();
                if (deliveryAdapter != null) {
                    deliveryAdapter.notifyDataSetChanged();
                }
                initNetwork(page);
                // The animation is queued on the current looper rather than started inside the
                // click handler.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        CNAnimationUtils.startWith(iv_refresh, 7, 3000, 1000, 1);
                    }
                });
            }
        });
    }
}
