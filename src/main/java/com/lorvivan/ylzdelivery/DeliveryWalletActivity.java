/*
 * Shows the user's wallet balance and links to the red-packet, withdrawal, payment-setting and
 * bill-detail screens. ButterKnife fills the view fields in onCreate before any listener is
 * attached. Each onResume reapplies the status-bar styling and asks RetrofitNetwork for the
 * logged-in user's info. The callback stores the balance in a field that the withdrawal click
 * reads, so the withdrawal screen opens only after a reply has arrived and gets the most recently
 * received balance.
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
import com.lorvivan.ylzdelivery.ui.AccountBillActivity;
import com.lorvivan.ylzdelivery.ui.PaySettingActivity;

public class DeliveryWalletActivity extends AppCompatActivity {

    @BindView(R.id.invoice_part)
    RelativeLayout invoice_part;
    @BindView(R.id.account_bill_detail)
    RelativeLayout account_bill_detail;
    @BindView(R.id.delivery_red_pack)
    TextView delivery_red_pack;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.to_tixian)
    RelativeLayout to_tixian;

    /**
     * -1 means no balance has been received yet; only the callback in getNetData overwrites it,
     * and the withdrawal click compares against it.
     */
    private double balance = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_delivery_wallet);
        ButterKnife.bind(this);
        delivery_red_pack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(DeliveryWalletActivity.this, DeliveryGetRedPackageActivity.class);
                startActivity(intent);
            }
        });

        to_tixian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps before the first reply are ignored, so the withdrawal screen never opens
                // with the -1 placeholder.
                if (balance == -1) {
                    return;
                }
                Intent intent = new Intent(view.getContext(), TixianActivity.class);
                // Sent as a double extra under the key "price", so the receiving screen has to
                // read it as a double.
                intent.putExtra("price", balance);
                startActivity(intent);
            }
        });
        invoice_part.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(view.getContext(), PaySettingActivity.class);
                startActivity(intent);
            }
        });
        account_bill_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(view.getContext(), AccountBillActivity.class);
                startActivity(intent);
            }
        });
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

        ImmersionBar.with(this).statusBarDarkFont(true).navigationBarDarkIcon(true).autoDarkModeEnable(true)
                .autoStatusBarDarkModeEnable(true, 0.2f)
                .autoNavigationBarDarkModeEnable(true, 0.2f).init();

        // Reloading on every resume, rather than once in onCreate, refreshes the balance each time
        // the user returns from a screen opened here.
        getNetData();
    }

    private void getNetData() {
        RetrofitNetwork.getInstance().getLoginUserInfo(this, new GetUserInfoCallback() {
            @Override
            public void onCall(UserInfos infos) {
                Log.d("ricardo======", "getnetData   " + infos.getUserbalance());
                balance = infos.getUserbalance();
                // Appending "" turns the helper's result into a String, so setText never picks its
                // int resource-id overload, whatever type the helper returns.
                tv_price.setText(CNNumUtils.caclutSaveOnePoint(balance) + "");
            }
        });
    }
}
