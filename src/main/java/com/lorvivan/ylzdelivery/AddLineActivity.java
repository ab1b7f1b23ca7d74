/*
 * Lets the user pick cities for a new line: two rows in the layout, part3 and part6, both open
 * ChooseCityActivity. ButterKnife fills the three annotated view fields through
 * AddLineActivity_ViewBinding, and the bar styling is applied again on every resume.
 */
package com.lorvivan.ylzdelivery;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gyf.immersionbar.ImmersionBar;

public class AddLineActivity extends AppCompatActivity {
    /**
     * These fields must not be private, because AddLineActivity_ViewBinding in this package
     * assigns them directly.
     */
    @BindView(R.id.next_step)
    TextView next_step;
    @BindView(R.id.part3)
    ConstraintLayout part3;
    @BindView(R.id.part6)
    ConstraintLayout part6;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_line);
        // Must run after setContentView and before the listeners below, because the annotated
        // fields stay null until bind assigns them.
        ButterKnife.bind(this);
        part6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(AddLineActivity.this,ChooseCityActivity.class);
                startActivity(intent);
            }
        });
        // Same target as part6 with no extras, so ChooseCityActivity cannot tell which row opened
        // it.
        part3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(AddLineActivity.this,ChooseCityActivity.class);
                startActivity(intent);
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        ImmersionBar.with(this)
                .statusBarDarkFont(true)//原理：如果当前设备支持状态栏字体变色，会设置状态栏字体为黑色，如果当前设备不支持状态栏字体变色，会使当前状态栏加上透明度，
                .navigationBarDarkIcon(true)
                .autoDarkModeEnable(true)//自动状态栏字体和导航栏图标变色，必须指定状态栏颜色和导航栏颜色才可以生效
                .autoStatusBarDarkModeEnable(true, 0.2f)
                .autoNavigationBarDarkModeEnable(true, 0.2f)
                .init();
    }
}
