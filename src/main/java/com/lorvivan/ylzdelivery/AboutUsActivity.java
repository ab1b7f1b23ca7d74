/*
 * Shows a static about page whose one clickable row, layout2, opens BusinessBillActivity, and sets
 * the status and navigation bar styling again each time the screen comes back to the front.
 */
package com.lorvivan.ylzdelivery;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.gyf.immersionbar.ImmersionBar;

public class AboutUsActivity extends AppCompatActivity {
    private RelativeLayout layout2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        ButterKnife.bind(this);
        layout2 = findViewById(R.id.layout2);
        // The intent carries no extras, so the bill screen receives nothing from this page.
        layout2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(AboutUsActivity.this,BusinessBillActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Placed in onResume rather than onCreate, so the bar colors are applied again whenever
        // the activity resumes after another screen has been on top.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)//原理：如果当前设备支持状态栏字体变色，会设置状态栏字体为黑色，如果当前设备不支持状态栏字体变色，会使当前状态栏加上透明度，
                .navigationBarDarkIcon(true)
                .autoDarkModeEnable(true)//自动状态栏字体和导航栏图标变色，必须指定状态栏颜色和导航栏颜色才可以生效
                .autoStatusBarDarkModeEnable(true, 0.2f)
                .autoNavigationBarDarkModeEnable(true, 0.2f)
                .init();
    }

}
