/*
 * Service-score screen that only routes taps: the rule text opens ServiceScoreRuleActivity and the
 * detail row opens HistoryAwardDetailActivity, each by an explicit intent with no extras. onResume
 * restyles the system bars so the styling holds again after returning from either screen.
 */
package com.lorvivan.ylzdelivery;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gyf.immersionbar.ImmersionBar;

public class ServiceCoreActivity extends AppCompatActivity {

    @BindView(R.id.rule)
    TextView rule;
    @BindView(R.id.to_see_detail)
    RelativeLayout to_see_detail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_core);
        // Binding must precede the listener setup, which dereferences rule and to_see_detail.
        ButterKnife.bind(this);

        rule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ServiceCoreActivity.this is needed because plain this would be the listener, not
                // a Context.
                Intent intent = new Intent(ServiceCoreActivity.this,ServiceScoreRuleActivity.class);
                startActivity(intent);
            }
        });
        to_see_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ServiceCoreActivity.this,HistoryAwardDetailActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reapplied on every resume because the screens started above may apply their own bar
        // styling; the 0.2f arguments go to the library's automatic dark-mode switching.
        ImmersionBar.with(this).statusBarDarkFont(true)//状态栏字体是深色，不写默认为亮色
                .navigationBarDarkIcon(true)//导航栏图标是深色，不写默认为亮色
                .autoDarkModeEnable(true)// 或者使用扩展方法autoDarkModeEnable(),这个是全局方法
                .autoStatusBarDarkModeEnable(true, 0.2f)// 自动状态栏字体变色，必须指定状态栏颜色才可以自动变色哦
                .autoNavigationBarDarkModeEnable(true, 0.2f)// 自动导航栏图标变色，必须指定导航栏颜色才可以自动变色哦
                .init();
    }
}
