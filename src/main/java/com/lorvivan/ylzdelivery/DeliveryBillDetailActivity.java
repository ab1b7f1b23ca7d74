/*
 * Shows the bill detail layout, binds its views with ButterKnife, and on each resume styles the
 * system bars with ImmersionBar: dark status-bar text and navigation icons, with automatic
 * dark-mode switching at a 0.2 threshold.
 */
package com.lorvivan.ylzdelivery;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.gyf.immersionbar.ImmersionBar;

public class DeliveryBillDetailActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_delivery_bill_detail);
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Placed in onResume, so the bar styling is applied again each time the screen returns to
        // the front.
        ImmersionBar.with(this).statusBarDarkFont(true).navigationBarDarkIcon(true).autoDarkModeEnable(true).autoStatusBarDarkModeEnable(true,0.2f).autoNavigationBarDarkModeEnable(true,0.2f).init();
    }
}
