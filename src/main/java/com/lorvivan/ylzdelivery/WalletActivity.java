/*
 * Wallet screen that shows the user balance and links to the invoice and bank-card screens.
 * ButterKnife binds the three view fields in onCreate, and the click listeners are attached there.
 * Each onResume restyles the bars and fetches the logged-in user info again, and its callback
 * writes the balance into tv_price.
 */
package com.lorvivan.ylzdelivery;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gyf.immersionbar.ImmersionBar;
import com.predictor.library.utils.CNNumUtils;
import com.lorvivan.ylzdelivery.bean.UserInfos;
import com.lorvivan.ylzdelivery.callback.GetUserInfoCallback;
import com.lorvivan.ylzdelivery.net.RetrofitNetwork;

public class WalletActivity extends AppCompatActivity {


    @BindView(R.id.invoice_part)
    RelativeLayout invoice_part;
    @BindView(R.id.bank_card_manager)
    RelativeLayout bankCardManager;
    @BindView(R.id.tv_price)
    TextView tv_price;
    /**
     * Holds -1 until the first fetch returns, then the last fetched balance.
     */
    private double balance = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet);
        // Must follow setContentView, because the generated binding looks the views up from the
        // window's decor view; the listeners below need those fields set.
        ButterKnife.bind(this);


        invoice_part.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(WalletActivity.this, MyInvoiceActivity.class);
                startActivity(intent);
            }
        });

        bankCardManager.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(WalletActivity.this, BankCardMangerActivity.class);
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

        // Fetching on resume rather than in onCreate refreshes the balance each time the user
        // returns, for example from a withdrawal.
        getNetData();

    }

    private void getNetData() {
        RetrofitNetwork.getInstance().getLoginUserInfo(this, new GetUserInfoCallback() {
            @Override
            public void onCall(UserInfos infos) {
                Log.d("dev_user======", "getnetData   " + infos.getUserbalance());
                balance = infos.getUserbalance();
                // Appending "" turns the formatted number into a String for setText.
                tv_price.setText(CNNumUtils.caclutSaveOnePoint(balance) + "");

            }
        });
    }
}
