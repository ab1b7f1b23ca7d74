/*
 * Order detail screen that shows exactly one of two sections, the country layout or the city
 * layout, chosen from the isCountry string extra when the activity is created. The ImmersionBar
 * styling is applied again on each resume.
 */
package com.lorvivan.ylzdelivery;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gyf.immersionbar.ImmersionBar;

public class OrderDetailActivity extends AppCompatActivity {
    @BindView(R.id.country_layout)
    RelativeLayout country_layout;
    @BindView(R.id.city_layout)
    RelativeLayout city_layout;
    private String isCountry;
    @BindView(R.id.next_step)
    TextView next_step;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail);
        ButterKnife.bind(this);
        // Read once in onCreate; a later change to the intent does not switch the section.
        isCountry = getIntent().getStringExtra("isCountry");
        // Only the exact string yes picks the country section. Null, empty, yes in other casing
        // such as YES, and any other value all fall to the city branch. The isEmpty check runs
        // first, so equals is never called on null.
        if (!TextUtils.isEmpty(isCountry) && isCountry.equals("yes")) {
            country_layout.setVisibility(View.VISIBLE);
            city_layout.setVisibility(View.GONE);
        } else {
            country_layout.setVisibility(View.GONE);
            city_layout.setVisibility(View.VISIBLE);
        }
        next_step.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        ImmersionBar.with(this)
                .statusBarDarkFont(true)   //原理：如果当前设备支持状态栏字体变色，会设置状态栏字体为黑色，如果当前设备不支持状态栏字体变色，会使当前状态栏加上透明度，否则不执行透明度
                .navigationBarDarkIcon(true)   //原理：如果手机支持黑色导航栏图标颜色则会变成黑色图标
                .autoDarkModeEnable(true)   //作用：自动增加黑色模式的判断成分
                .autoStatusBarDarkModeEnable(true, 0.2f)//自动状态栏字体变色，必须指定状态栏颜色才可以生效，可以解决黑色模式积极判断问题
                .autoNavigationBarDarkModeEnable(true, 0.2f)//自动导航栏图标变色，必须指定导航栏颜色才可以生效
                .init();
    }
}
