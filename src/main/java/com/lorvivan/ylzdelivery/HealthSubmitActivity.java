/*
 * Offers two tappable sections: part_1 opens HeSuanTestActivity and part_2 opens
 * YiMiaoTestActivity. Both views are bound by ButterKnife before any listener is attached, so the
 * fields are set when setOnClickListener runs. onResume restyles the system bars through
 * ImmersionBar on each return to the foreground.
 */
package com.lorvivan.ylzdelivery;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gyf.immersionbar.ImmersionBar;

public class HealthSubmitActivity extends AppCompatActivity {
    @BindView(R.id.part_1)
    RelativeLayout part_1;
    @BindView(R.id.part_2)
    RelativeLayout part_2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_health_submit);
        // Runs after setContentView so part_1 and part_2 can be found in the inflated layout;
        // binding throws if either is missing.
        ButterKnife.bind(this);
        part_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(HealthSubmitActivity.this,HeSuanTestActivity.class);
                startActivity(intent);
            }
        });
        part_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(HealthSubmitActivity.this,HeSuanTestActivity.class);
                startActivity(intent);
            }
        });
        // Each tap starts the next screen with a plain intent that carries no extras, so the
        // launched screen receives no data from here.
        part_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(HealthSubmitActivity.this,YiMiaoTestActivity.class);
                startActivity(intent);
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .autoDarkModeEnable(true)
                .autoStatusBarDarkModeEnable(true, 0.2f)
                .autoNavigationBarDarkModeEnable(true, 0.2f)
                .init();
    }
}
