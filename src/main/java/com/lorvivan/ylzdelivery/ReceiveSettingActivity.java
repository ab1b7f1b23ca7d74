/*
 * Settings screen that routes taps: two rows open ListenningOrderActivity and
 * CurrentTrafficToolActivity, and the distance row opens a bottom popup whose list is filled by a
 * DistanceAdapter. The adapter is built once in onCreate and shared by every popup, while each tap
 * creates a new popup layout, RecyclerView and PopupWindow. onResume reapplies the system bar
 * styling on every return to the foreground.
 */
package com.lorvivan.ylzdelivery;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gyf.immersionbar.ImmersionBar;
import com.lorvivan.ylzdelivery.adapter.DistanceAdapter;

public class ReceiveSettingActivity extends AppCompatActivity {

    @BindView(R.id.listen_order_layout)
    LinearLayout listenOrderLayout;
    @BindView(R.id.traffic_tool_layout)
    LinearLayout trafficToolLayout;
    @BindView(R.id.choose_distance)
    TextView chooseDistance;

    /**
     * Created once in onCreate and reused by every popup, so any state it holds carries over
     * between openings of the distance list.
     */
    DistanceAdapter distanceAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_received_setting);
        // Binding must come after setContentView and before the listeners below, which dereference
        // the bound fields.
        ButterKnife.bind(this);

        distanceAdapter = new DistanceAdapter(ReceiveSettingActivity.this);
        listenOrderLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ReceiveSettingActivity.this,ListenningOrderActivity.class);
                startActivity(intent);
            }
        });
        trafficToolLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ReceiveSettingActivity.this,CurrentTrafficToolActivity.class);
                startActivity(intent);
            }
        });
        chooseDistance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Inflated with no parent, so the root's own layout params are not applied; the
                // size given to the PopupWindow below governs instead.
                View popView = LayoutInflater.from(ReceiveSettingActivity.this).inflate(R.layout.pop_choose_distance, null, false);
                ImageView cancel = popView.findViewById(R.id.delete);
                RecyclerView recyclerView = popView.findViewById(R.id.recyclerview);

                recyclerView.setLayoutManager(new LinearLayoutManager(ReceiveSettingActivity.this));
                recyclerView.setAdapter(distanceAdapter);

                // Full screen width with a height that fits its content; with Gravity.BOTTOM and
                // zero offsets it sits flush against the bottom edge.
                PopupWindow popWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                popWindow.setAnimationStyle(R.style.pw_bottom_anim_style);
                popWindow.showAtLocation(popView, Gravity.BOTTOM, 0, 0);

                // The delete icon is the only dismissal this code sets up; popWindow is captured
                // by the inner listener, so it must stay effectively final.
                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        popWindow.dismiss();
                    }
                });

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not just at creation, so the bar styling is applied again after
        // returning from the screens started above.
        ImmersionBar.with(this).statusBarDarkFont(true)//状态栏字体是深色，不写默认为亮色
                .navigationBarDarkIcon(true)//导航栏图标是深色，不写默认为亮色
                .autoDarkModeEnable(true)// 或者使用扩展方法autoDarkModeEnable(),这个是全局方法
                .autoStatusBarDarkModeEnable(true, 0.2f)// 自动状态栏字体变色，必须指定状态栏颜色才可以自动变色哦
                .autoNavigationBarDarkModeEnable(true, 0.2f)// 自动导航栏图标变色，必须指定导航栏颜色才可以自动变色哦
                .init();
    }
}
