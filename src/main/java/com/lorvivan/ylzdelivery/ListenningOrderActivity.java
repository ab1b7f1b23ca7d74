/*
 * Shows the activity_listenning_setting layout and does nothing else but style the status and
 * navigation bars through ImmersionBar on each resume, with dark font and icons and automatic
 * dark-mode switching.
 */
package com.lorvivan.ylzdelivery;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.gyf.immersionbar.ImmersionBar;

public class ListenningOrderActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_listenning_setting);

    }

    @Override
    protected void onResume() {
        super.onResume();
        ImmersionBar.with(this)
                .statusBarDarkFont(true)// 状态栏字体为暗色
                .navigationBarDarkIcon(true)// 导航栏图标为暗色
                .autoDarkModeEnable(true)// 自动切换暗色模式
                .autoStatusBarDarkModeEnable(true, 0.2f)
                .autoNavigationBarDarkModeEnable(true, 0.2f)
                .init();
    }
}
