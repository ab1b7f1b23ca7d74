/*
 * Detail screen whose title is the prefix 附近 followed by the name extra sent by the caller; the
 * ImmersionBar styling is applied again on each resume.
 */
package com.lorvivan.ylzdelivery;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gyf.immersionbar.ImmersionBar;

public class NearbyHelpDetailActivity extends AppCompatActivity {


    @BindView(R.id.title)
    TextView title;
    /**
     * Holds the received name; only onCreate assigns it.
     */
    String titleName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nearby_detail_station);
        ButterKnife.bind(this);
        // If the launching intent lacks the name extra, titleName is null, and string
        // concatenation renders the title as 附近null.
        titleName = getIntent().getStringExtra("name");
        title.setText("附近" + titleName);


    }

    @Override
    public void onResume() {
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
