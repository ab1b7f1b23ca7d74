/*
 * Shows the post-submission layout with no bound views or logic; only the system-bar styling is
 * reapplied on resume.
 */
package com.lorvivan.ylzdelivery;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.gyf.immersionbar.ImmersionBar;

/**
 * 发帖: the page the circle's submit button opens. Shows activity_submit_tiezi with no bound views.
 */
public class SubmitTieZiActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_submit_tiezi);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Dark status text and navigation icons with auto dark mode, applied each time the screen
        // resumes.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .autoDarkModeEnable(true)
                .autoStatusBarDarkModeEnable(true, 0.2f)
                .autoNavigationBarDarkModeEnable(true, 0.2f)
                .init();
    }
}
