/*
 * Shows the points mall. onCreate finds the list and balance views and calls initData, which
 * requests one page of gift items and wires the four header buttons. The list arrives through a
 * callback and is moved onto the UI thread before a new adapter is built. Each onResume restyles
 * the system bars and fetches the user again, so the balance shown is refreshed whenever the
 * screen returns to the foreground, including after the screens it opens.
 */
package com.lorvivan.ylzdelivery.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gyf.immersionbar.ImmersionBar;
import com.predictor.library.utils.CNLogUtil;
import com.lorvivan.ylzdelivery.CoinDetailActivity;
import com.lorvivan.ylzdelivery.CoinRuleActivity;
import com.lorvivan.ylzdelivery.MyDHActivity;
import com.lorvivan.ylzdelivery.R;
import com.lorvivan.ylzdelivery.adapter.CoinFeed2Adapter;
import com.lorvivan.ylzdelivery.bean.CoinStoreBean;
import com.lorvivan.ylzdelivery.bean.UserInfos;
import com.lorvivan.ylzdelivery.callback.GetUserInfoCallback;
import com.lorvivan.ylzdelivery.net.RetrofitNetwork;

public class CoinActivity extends AppCompatActivity {

    private RecyclerView recyclerview;
    private CoinFeed2Adapter coinFeedAdapter;
    private TextView coinNumber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coin_business2);
        recyclerview = findViewById(R.id.recyclerview);
        coinNumber = findViewById(R.id.coin_number);

        initData();
    }

    protected void initData() {
        // Requests page 1 with 20 items, type "2" and the fixed label argument. Only this one page
        // is ever fetched.
        RetrofitNetwork.getInstance().getMallList(this, 1, 20, "2", "精美礼品", new RetrofitNetwork.NetResult() {
            @Override
            public void success(Object data) {
                CoinStoreBean coinStoreBean = (CoinStoreBean) data;
                // The adapter is set inside runOnUiThread so that the views are only touched on
                // the UI thread, whatever thread the callback uses.
                CoinActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        CoinActivity.this.setRecycler(coinStoreBean);
                    }
                });
            }

            @Override
            public void error(String error) {
                // A failure is only logged, and the list stays without an adapter.
                CNLogUtil.i("获取积分商城数据：(失败)" + error);
            }
        });
        // Listeners are attached at once, without waiting for the request to finish.
        InitListener();
    }

    private void setRecycler(CoinStoreBean coinStoreBean) {
        // Each response builds a new adapter and layout manager, replacing any earlier ones.
        coinFeedAdapter = new CoinFeed2Adapter(this, coinStoreBean);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(linearLayoutManager);
        recyclerview.setAdapter(coinFeedAdapter);
    }

    private void InitListener() {
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CoinActivity.this.finish();
            }
        });

        findViewById(R.id.coin_rule).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CoinActivity.this, CoinRuleActivity.class);
                startActivity(intent);
            }
        });

        findViewById(R.id.coin_detail).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CoinActivity.this, CoinDetailActivity.class);
                startActivity(intent);
            }
        });

        findViewById(R.id.my_duihuan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CoinActivity.this, MyDHActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .autoDarkModeEnable(true)
                .autoStatusBarDarkModeEnable(true, 0.2f)
                .autoNavigationBarDarkModeEnable(true, 0.2f)
                .init();
        // The user is fetched again on every resume so the balance follows changes made on other
        // screens.
        RetrofitNetwork.getInstance().getLoginUserInfo(this, new GetUserInfoCallback() {
            @Override
            public void onCall(UserInfos userInfos) {
                // The balance is a BigDecimal. stripTrailingZeros turns 120.00 into 1.2E+2, and
                // toPlainString then prints "120"; 1.50 prints as "1.5".
                coinNumber.setText(userInfos.getIntegral().stripTrailingZeros().toPlainString());
            }
        });

    }
}
