/*
 * Uses the same layout, adapter and setup as MyDHFragment, but fills the list from orderGoodsList,
 * whose result arrives wrapped in a GoodsOrderResult. initData wires the RecyclerView first and
 * then starts the request with the type from the fragment arguments.
 */
package com.lorvivan.ylzdelivery.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.predictor.library.utils.CNLog;
import com.lorvivan.ylzdelivery.R;
import com.lorvivan.ylzdelivery.adapter.CoinDHAdapter;
import com.lorvivan.ylzdelivery.base.BaseFragment;
import com.lorvivan.ylzdelivery.base.BaseViewModel;
import com.lorvivan.ylzdelivery.bean.GoodsOrderResult;
import com.lorvivan.ylzdelivery.databinding.FragmentMyDhBinding;
import com.lorvivan.ylzdelivery.net.RetrofitNetwork;

public class MyGoodsOrderFragment extends BaseFragment<BaseViewModel, FragmentMyDhBinding> {
    CoinDHAdapter coinDHAdapter;

    private void orderGoodsList(String type) {
        // The fixed arguments 20 and 1 are passed on as they are. The callback writes to
        // coinDHAdapter, so initData must have created it before this runs.
        RetrofitNetwork.getInstance().orderGoodsList(getContext(), 20, 1, type, new RetrofitNetwork.NetResult() {
            @Override
            public void success(Object data) {
                CNLog.PRINTDATA("打印我的积分兑换数据：" + data.toString());
                // Only the list inside the result reaches the adapter. Data of another type throws
                // ClassCastException here, and errors are only logged.
                GoodsOrderResult orderResult = (GoodsOrderResult) data;
                coinDHAdapter.setList(orderResult.getList());
            }

            @Override
            public void error(String msg) {
                CNLog.PRINTDATA("获取我的积分兑换数据失败！" + msg);
            }
        });
    }

    @Override
    protected int initLayout() {
        return R.layout.fragment_my_dh;
    }

    @Override
    protected void initData() {
        coinDHAdapter = new CoinDHAdapter(getContext());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        databind.recyclerview.setLayoutManager(linearLayoutManager);
        databind.recyclerview.setAdapter(coinDHAdapter);
        // Throws if the fragment was created without an arguments Bundle, because getArguments()
        // then returns null.
        orderGoodsList(getArguments().getString("type"));
    }

    @Override
    public void onChanged(Object o) {

    }
}
