/*
 * Shows the payment-success screen: onCreate inflates the layout and binds the finish view, whose
 * tap closes the activity, and onResume restyles the system bars each time the screen comes back
 * to the foreground.
 */
package com.lorvivan.ylzdelivery;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gyf.immersionbar.ImmersionBar;

public class PaySuccessActivity extends AppCompatActivity {

    @BindView(R.id.finish)
    TextView finish;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_success);
        // Must follow setContentView, since binding looks the view up in the content just
        // inflated.
        ButterKnife.bind(this);

        finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Calls the activity's finish() method, not the field of the same name; the
                // listener interface has no finish method, so the call resolves to the enclosing
                // activity.
                finish();
            }
        });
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
