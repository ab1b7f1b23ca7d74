/*
 * Shows the activity_delivery_pay_fee layout with no behaviour of its own. It styles the system
 * bars through ImmersionBar again on each resume. ButterKnife.bind is called, but the class
 * declares no bound fields, so there is nothing for it to fill.
 */
package com.lorvivan.ylzdelivery;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.gyf.immersionbar.ImmersionBar;

public class DeliveryPayFeeActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_delivery_pay_fee);
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        ImmersionBar.with(this)
                .statusBarDarkFont(true)//状态栏字体是深色，不写默认为亮色
                .navigationBarDarkIcon(true)//设置底部导航栏深色，不写默认为黑色
                .autoDarkModeEnable(true)//必须调用该方法
                .autoStatusBarDarkModeEnable(true, 0.2f)//自动状态栏字体变色，必须指定状态栏颜色才可以自动变色哦
                .autoNavigationBarDarkModeEnable(true, 0.2f)//自动导航栏字体变色，必须指定导航栏颜色才可以自动变色哦
                .init();
    }
}
