/*
 * Shows the finished screen, whose back_index button opens DeliveryActivity; the status-bar
 * styling is applied again on each resume.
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

public class AuthenFinishedActivity extends AppCompatActivity {

    @BindView(R.id.back_index)
    TextView backIndex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_authen_finished);
        ButterKnife.bind(this);
        backIndex.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No flags are set and this screen is not finished, so pressing back from
                // DeliveryActivity returns here.
                Intent intent2 = new Intent(AuthenFinishedActivity.this, DeliveryActivity.class);
                startActivity(intent2);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the styling is applied again each time the screen comes back to
        // the front.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)//改变状态栏的字体为深色
                .navigationBarDarkIcon(true)//改变导航栏图标颜色
                .autoDarkModeEnable(true)//自动改变导航栏
                .autoStatusBarDarkModeEnable(true, 0.2f)//自动变色状态栏
                .autoNavigationBarDarkModeEnable(true, 0.2f)//自动变色导航栏
                .init();//初始化
    }
}
