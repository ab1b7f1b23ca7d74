/*
 * Entry page for emergency contacts. ButterKnife binds next_step, whose tap opens
 * EmergencyAddContactActivity without extras, and the bar styling is reapplied on each resume.
 */
package com.lorvivan.ylzdelivery;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gyf.immersionbar.ImmersionBar;

/**
 * 骑手 紧急联系人; next_step opens the add-contact form.
 */
public class EmergencyContactActivity extends AppCompatActivity {
    /**
     * Filled by ButterKnife.bind, so it is null until onCreate has bound the view.
     */
    @BindView(R.id.next_step)
    TextView next_step;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_emergency_contact);
        // Must run after setContentView and before next_step is used; otherwise the field is still
        // null when the listener is set.
        ButterKnife.bind(this);
        next_step.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No extras are passed. This page stays on the back stack beneath the form.
                Intent intent = new Intent(EmergencyContactActivity.this, EmergencyAddContactActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Dark-font, auto-dark-mode bars, restored whenever the screen resumes.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .autoDarkModeEnable(true)
                .autoStatusBarDarkModeEnable(true, 0.2f)
                .autoNavigationBarDarkModeEnable(true, 0.2f)
                .init();
    }
}
