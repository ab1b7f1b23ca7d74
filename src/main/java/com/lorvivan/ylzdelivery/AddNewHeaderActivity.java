/*
 * Lets the user add an invoice header as either a company or a person. Two tab-like TextViews swap
 * their highlighted look, show the matching section of the form and hide the other. The views come
 * from ButterKnife through AddNewHeaderActivity_ViewBinding, and the bar styling is applied again
 * on every resume.
 */
package com.lorvivan.ylzdelivery;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gyf.immersionbar.ImmersionBar;

public class AddNewHeaderActivity extends AppCompatActivity {
    @BindView(R.id.company)
    TextView company;
    @BindView(R.id.person)
    TextView person;
    @BindView(R.id.person_part)
    RelativeLayout person_part;
    @BindView(R.id.company_part)
    RelativeLayout company_part;
    SharedPreferences sP;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_invoice_header_add);
        sP = getSharedPreferences("token", Activity.MODE_PRIVATE);
        ButterKnife.bind(this);
        // Which tab is highlighted before the first tap comes from the layout, not from this code.
        company.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                // Each tap sets the background and text color of both tabs, so after any tap
                // exactly one tab is highlighted whatever the previous state was. Tapping the
                // active tab again just repeats the same state.
                company.setBackgroundResource(R.drawable.bg_rectangle_main_20c305_25corner_shape);
                company.setTextColor(Color.parseColor("#ffffff"));
                person.setBackgroundResource(R.drawable.bg_rectangle_efefef_shape25);
                person.setTextColor(Color.parseColor("#000000"));
                // GONE rather than INVISIBLE, so the hidden section takes no layout space.
                person_part.setVisibility(View.GONE);
                company_part.setVisibility(View.VISIBLE);
            }
        });

        person.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                person.setBackgroundResource(R.drawable.bg_rectangle_main_20c305_25corner_shape);
                person.setTextColor(Color.parseColor("#ffffff"));
                company.setBackgroundResource(R.drawable.bg_rectangle_efefef_shape25);
                company.setTextColor(Color.parseColor("#000000"));
                company_part.setVisibility(View.GONE);
                person_part.setVisibility(View.VISIBLE);
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Applied again on each resume, so returning from another screen restores the dark bar
        // text and icons.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)//原理：如果当前设备支持状态栏字体变色，会设置状态栏字体为黑色，如果当前设备不支持状态栏字体变色，会使当前状态栏加上透明度，
                .navigationBarDarkIcon(true)
                .autoDarkModeEnable(true)//自动状态栏字体和导航栏图标变色，必须指定状态栏颜色和导航栏颜色才可以生效
                .autoStatusBarDarkModeEnable(true, 0.2f)
                .autoNavigationBarDarkModeEnable(true, 0.2f)
                .init();
    }
}
