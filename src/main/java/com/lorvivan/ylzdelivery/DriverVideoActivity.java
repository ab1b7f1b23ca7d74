/*
 * Shows the video page layout; there are no bound views or data, and only the bar styling runs on
 * resume.
 */
package com.lorvivan.ylzdelivery;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.gyf.immersionbar.ImmersionBar;

/**
 * 骑手视频: the community's video page. Shows activity_driver_video with no bound views.
 */
public class DriverVideoActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_driver_video);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Restores the dark-font system bars each time the screen comes back to the front.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .autoDarkModeEnable(true)
                .autoStatusBarDarkModeEnable(true, 0.2f)
                .autoNavigationBarDarkModeEnable(true, 0.2f)
                .init();
    }
}
