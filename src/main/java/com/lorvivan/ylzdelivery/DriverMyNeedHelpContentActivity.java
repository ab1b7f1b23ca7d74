/*
 * Shows the activity_help_content layout, opened from the help button of DriverEachHelpActivity.
 * On each resume it applies dark status and navigation bar icons with automatic dark-mode
 * switching through ImmersionBar.
 */
package com.lorvivan.ylzdelivery;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.gyf.immersionbar.ImmersionBar;

/**
 * 我需要帮助 的内容
 */
public class DriverMyNeedHelpContentActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help_content);
        // No fields here carry bindings, so this call fills nothing.
        ButterKnife.bind(this);
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Repeated on every resume so the bars keep this styling after returning from other
        // screens.
        ImmersionBar.with( this)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .autoDarkModeEnable(true)
                .autoStatusBarDarkModeEnable(true,0.2f)         //自动状态栏字体变色，必须指定状态栏颜色才可以生效
                .autoNavigationBarDarkModeEnable(true,0.2f)
                .init();
    }

}
