/*
 * Shows a step whose start_recognized button opens AuthenFinishedActivity; the status-bar styling
 * is applied again on each resume.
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

public class AuthenStep2Activity extends AppCompatActivity {

    @BindView(R.id.start_recognized)
    TextView startRecognized;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_authen_step2);
        ButterKnife.bind(this);
        startRecognized.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This screen stays on the back stack, so going back from the finished screen
                // lands here.
                Intent intent = new Intent(AuthenStep2Activity.this, AuthenFinishedActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Applied in onResume rather than onCreate, so it runs again each time the screen returns.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)//改变状态栏的字体为深色
                .navigationBarDarkIcon(true)//改变导航栏图标颜色
                .autoDarkModeEnable(true)//自动改变导航栏
                .autoStatusBarDarkModeEnable(true, 0.2f)//自动变色状态栏
                .autoNavigationBarDarkModeEnable(true, 0.2f)//自动变色导航栏
                .init();//初始化
    }
}
