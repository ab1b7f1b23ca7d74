/*
 * Static rule screen: onCreate only sets the layout and binds, and onResume applies dark
 * status-bar text and navigation icons with automatic dark-mode switching each time it comes to
 * the foreground.
 */
package com.lorvivan.ylzdelivery;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.gyf.immersionbar.ImmersionBar;

public class ServiceScoreRuleActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_score_rule);
        // The class declares no @BindView fields, so this call assigns none.
        ButterKnife.bind(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        ImmersionBar.with(this).statusBarDarkFont(true)//状态栏字体是深色，不写默认为亮色
                .navigationBarDarkIcon(true)//导航栏图标是深色，不写默认为亮色
                .autoDarkModeEnable(true)// 或者使用扩展方法autoDarkModeEnable(),这个是全局方法
                .autoStatusBarDarkModeEnable(true, 0.2f)// 自动状态栏字体变色，必须指定状态栏颜色才可以自动变色哦
                .autoNavigationBarDarkModeEnable(true, 0.2f)// 自动导航栏图标变色，必须指定导航栏颜色才可以自动变色哦
                .init();
    }
}
