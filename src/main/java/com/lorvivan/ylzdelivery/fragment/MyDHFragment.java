/*
 * Shows the list returned by myRedeem in a vertical RecyclerView, for the type passed in the
 * fragment arguments. initData builds the adapter and layout manager, attaches them to the
 * binding's recyclerview and only then starts the request, whose success callback hands the list
 * to the adapter.
 */
package com.lorvivan.ylzdelivery.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.predictor.library.utils.CNLog;
import com.lorvivan.ylzdelivery.R;
import com.lorvivan.ylzdelivery.adapter.CoinDHAdapter;
import com.lorvivan.ylzdelivery.base.BaseFragment;
import com.lorvivan.ylzdelivery.base.BaseViewModel;
import com.lorvivan.ylzdelivery.databinding.FragmentMyDhBinding;
import com.lorvivan.ylzdelivery.net.RetrofitNetwork;

import java.util.List;

public class MyDHFragment extends BaseFragment<BaseViewModel, FragmentMyDhBinding> {
    CoinDHAdapter coinDHAdapter;

    /**
     * The callback writes to coinDHAdapter, so this must run only after initData has created it.
     * On error it only logs and leaves the list as it was.
     */
    private void myRedeem(String type) {
        RetrofitNetwork.getInstance().myRedeem(getContext(), type, new RetrofitNetwork.NetResult() {
            @Override
            public void success(Object data) {
                CNLog.PRINTDATA("打印我的积分兑换数据：" + data.toString());
                // The result is cast to a raw List, so data of any other type throws
                // ClassCastException here.
                List list = (List) data;
                coinDHAdapter.setList(list);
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
        // Requires arguments holding a "type" string. With no arguments Bundle, getArguments()
        // returns null and this throws.
        myRedeem(getArguments().getString("type"));
    }

    @Override
    public void onChanged(Object o) {

    }
}
