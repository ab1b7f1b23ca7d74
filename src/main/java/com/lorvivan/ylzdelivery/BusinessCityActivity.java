/*
 * Lists mall goods. onCreate attaches an empty BusinessCityAdapter to a vertical RecyclerView,
 * then makes one request for page 1 with 20 items of mall type "1". A successful answer replaces
 * the adapter's list with the CoinStoreBean's list, and a failure is only logged. onResume
 * reapplies the bar styling each time the screen comes to the front.
 */
package com.lorvivan.ylzdelivery;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gyf.immersionbar.ImmersionBar;
import com.predictor.library.utils.CNLogUtil;
import com.lorvivan.ylzdelivery.adapter.BusinessCityAdapter;
import com.lorvivan.ylzdelivery.bean.CoinStoreBean;
import com.lorvivan.ylzdelivery.net.RetrofitNetwork;

/**
 * Mall goods list (mallType "1": goods bought with money); a row opens GoodsDetailActivity.
 */
public class BusinessCityActivity extends AppCompatActivity {

    private RecyclerView recyclerView;
    /**
     * Kept as a field because the network callback fills it after onCreate has returned.
     */
    private BusinessCityAdapter businessCityAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_city);
        recyclerView = findViewById(R.id.recyclerview);

        // The adapter is attached before the request, so the list shows empty until the answer
        // arrives.
        businessCityAdapter = new BusinessCityAdapter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(businessCityAdapter);

        // No product type: the whole mall is listed.
        RetrofitNetwork.getInstance().getMallList(this, 1, 20, "1", null, new RetrofitNetwork.NetResult() {
            @Override
            public void success(Object obj) {
                // The result is cast to CoinStoreBean. Only the first 20 items are ever requested,
                // and no further page is loaded.
                businessCityAdapter.setList(((CoinStoreBean) obj).getList());
            }

            @Override
            public void error(String error) {
                // On failure the list stays empty and the user sees nothing; the message goes only
                // to the log.
                CNLogUtil.i("获取商城数据：(失败)" + error);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Dark status-bar text and dark navigation icons, with automatic dark-mode switching. It
        // is rerun on every resume, so the style holds whenever this screen returns.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .autoDarkModeEnable(true)
                .autoStatusBarDarkModeEnable(true, 0.2f)
                .autoNavigationBarDarkModeEnable(true, 0.2f)
                .init();
    }
}
