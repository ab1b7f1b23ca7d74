/*
 * Shows the activity_hd layout and, on each resume, applies dark status and navigation bar icons
 * with automatic dark-mode switching through ImmersionBar.
 */
package com.lorvivan.ylzdelivery;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.gyf.immersionbar.ImmersionBar;

public class DriverHDActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hd);
        // The class declares no bound fields, so this call has no views to fill.
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Called on every resume so the bar styling is restored whenever the screen returns.
        ImmersionBar.with( this)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .autoDarkModeEnable(true)
                .autoStatusBarDarkModeEnable(true,0.2f)         //自动状态栏字体变色，必须指定状态栏颜色才可以生效
                .autoNavigationBarDarkModeEnable(true,0.2f)
                .init();
    }

}
