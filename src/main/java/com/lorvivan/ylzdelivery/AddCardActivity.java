/*
 * Shows the static add-card layout with no listeners or data of its own, and applies the dark
 * status bar text and navigation icons again every time it resumes.
 */
package com.lorvivan.ylzdelivery;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.gyf.immersionbar.ImmersionBar;

public class AddCardActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addcard);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Placed in onResume, so the bar styling is restored each time this screen comes back to
        // the front.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)//原理：如果当前设备支持状态栏字体变色，会设置状态栏字体为黑色，如果当前设备不支持状态栏字体变色，会使当前状态栏加上透明度，
                .navigationBarDarkIcon(true)
                .autoDarkModeEnable(true)//自动状态栏字体和导航栏图标变色，必须指定状态栏颜色和导航栏颜色才可以生效
                .autoStatusBarDarkModeEnable(true, 0.2f)
                .autoNavigationBarDarkModeEnable(true, 0.2f)
                .init();
    }
}
