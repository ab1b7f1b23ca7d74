/*
 * Shows the user's points detail as a list. The activity requests the detail once when it is set
 * up and fills the adapter with the entries from the returned IntegralBean. The title bar closes
 * the screen, and onResume styles the system bars.
 */
package com.lorvivan.ylzdelivery;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.gyf.immersionbar.ImmersionBar;
import com.predictor.library.utils.CNLog;
import com.lorvivan.ylzdelivery.adapter.CoinDetailAdapter;
import com.lorvivan.ylzdelivery.base.BaseActivity;
import com.lorvivan.ylzdelivery.base.BaseViewModel;
import com.lorvivan.ylzdelivery.bean.IntegralBean;
import com.lorvivan.ylzdelivery.databinding.ActivityCoinDetailBinding;
import com.lorvivan.ylzdelivery.net.RetrofitNetwork;

public class CoinDetailActivity extends BaseActivity<BaseViewModel, ActivityCoinDetailBinding> {


    @Override
    protected int initLayout() {
        return R.layout.activity_coin_detail;
    }

    @Override
    protected void initData() {
        // Runs once per creation, so the data is not refreshed when the user returns to this
        // screen.
        getCoin();
        databind.titleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        coinDetailAdapter = new CoinDetailAdapter(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        databind.recyclerview.setLayoutManager(manager);
        databind.recyclerview.setAdapter(coinDetailAdapter);
    }

    private void getCoin() {
        RetrofitNetwork.getInstance().integralDetail(mContext, new RetrofitNetwork.NetResult() {
            @Override
            public void success(Object data) {
                // The callback's data must be an IntegralBean; only its details list is shown.
                IntegralBean bean=(IntegralBean)data;
                coinDetailAdapter.setDatas(bean.getDetails());
            }

            @Override
            public void error(String mes) {
                // Failure is only logged; the list stays empty.
                CNLog.PRINTDATA("获取积分明细数据失败！"+mes);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // System bar styling is applied again on every resume, with the same settings the other
        // coin screens use.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .autoDarkModeEnable(true)
                .autoStatusBarDarkModeEnable(true, 0.2f)
                .autoNavigationBarDarkModeEnable(true, 0.2f)
                .init();
    }

    @Override
    public void onChanged(Object o) {

    }

    CoinDetailAdapter coinDetailAdapter;

}
