/*
 * Builds the rider's personal screen. After it inflates activity_mine and binds its views, it
 * registers itself with CNActivityManager and asks RetrofitNetwork for the logged-in user's info,
 * writing three of the returned figures into black_order, coin and wallet. It then gives each
 * tappable view a handler that opens its own screen. Every handler only builds an explicit Intent
 * with no extras and calls startActivity, so no data passes between this screen and the ones it
 * opens. onResume applies the ImmersionBar status and navigation bar styling again each time the
 * screen comes back to the foreground.
 */
package com.lorvivan.ylzdelivery;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gyf.immersionbar.ImmersionBar;
import com.predictor.library.utils.CNActivityManager;
import com.predictor.library.utils.CNLog;
import com.lorvivan.ylzdelivery.bean.UserInfos;
import com.lorvivan.ylzdelivery.callback.GetUserInfoCallback;
import com.lorvivan.ylzdelivery.net.RetrofitNetwork;
import com.lorvivan.ylzdelivery.ui.CustomerActivity;

/**
 * Holds no state besides its bound views. The three figures come only from the user-info callback,
 * so they keep the layout's initial text until that callback runs.
 */
public class DeliveryMineActivity extends AppCompatActivity {

    @BindView(R.id.my_appeal)
    TextView my_appeal;
    @BindView(R.id.weather)
    TextView weather;
    @BindView(R.id.business_order)
    TextView business_order;
    @BindView(R.id.income_pm)
    TextView income_pm;
    @BindView(R.id.health_submit)
    TextView health_submit;
    @BindView(R.id.order_hot)
    TextView order_hot;
    @BindView(R.id.driver_class)
    TextView driver_class;
    @BindView(R.id.invite_has_money)
    TextView invite_has_money;
    @BindView(R.id.topic)
    TextView topic;
    @BindView(R.id.emergency_contact)
    TextView emergency_contact;
    @BindView(R.id.go_to_report)
    TextView go_to_report;
    @BindView(R.id.suggestion_reback)
    TextView suggestion_reback;
    @BindView(R.id.go_auth)
    TextView go_auth;
    @BindView(R.id.scanning)
    ImageView scanning;
    @BindView(R.id.setting)
    ImageView setting;
    @BindView(R.id.finish_layout)
    RelativeLayout finish_layout;
    @BindView(R.id.delivery_wallet)
    RelativeLayout delivery_wallet;
    @BindView(R.id.tv_customer)
    TextView tv_customer;
    /**
     * Shows the integral value from the user-info response. It is also the tap target that opens
     * CoinActivity, through the listener set with findViewById at the end of onCreate.
     */
    @BindView(R.id.black_order)
    TextView black_order;
    /**
     * Shows userbalance from the user-info response.
     */
    @BindView(R.id.coin)
    TextView coin;
    /**
     * Shows orderCountDay from the user-info response.
     */
    @BindView(R.id.wallet)
    TextView wallet;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine);
        // Must come after setContentView, because ButterKnife looks each id up in the inflated
        // layout and throws if a required view is missing. It must also come before the listener
        // calls below, which dereference these fields.
        ButterKnife.bind(this);

        //添加申请的活动
        CNActivityManager.getInstance().addActivity(this);

        // The request starts once per onCreate, before any listener is wired. Its callback touches
        // only the bound views, so it relies on the binding done above.
        RetrofitNetwork.getInstance().getLoginUserInfo(this, new GetUserInfoCallback() {
            @Override
            public void onCall(UserInfos userInfos) {
                // Appending "" turns each value into a String, so setText takes its CharSequence
                // overload; a bare int would go to setText(int) and be read as a resource id.
                // Example: an integral of 120 shows as the text "120".
                black_order.setText(userInfos.getIntegral() + "");
                coin.setText(userInfos.getUserbalance() + "");
                wallet.setText(userInfos.getOrderCountDay() + "");
            }
        });

        // This is the only handler on this screen that logs the tap, through CNLog, before it
        // opens CustomerActivity from the ui package.
        tv_customer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CNLog.PRINTDATA("在线客服");
                Intent intent = new Intent(DeliveryMineActivity.this, CustomerActivity.class);
                startActivity(intent);
            }
        });
        //我的申诉
        my_appeal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(DeliveryMineActivity.this, MyAppealActivity.class);
                startActivity(intent);
            }
        });

        //天气应急
        weather.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(DeliveryMineActivity.this, WetherActivity.class);
                startActivity(intent);
            }
        });

        //业务城市骑行订单
        business_order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(DeliveryMineActivity.this, BusinessCityActivity.class);
                startActivity(intent);
            }
        });

        //骑手收入排名
        income_pm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(DeliveryMineActivity.this, DeliveryRankingActivity.class);
                startActivity(intent);
            }
        });

        //每日健康提交
        health_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(DeliveryMineActivity.this, HealthSubmitActivity.class);
                startActivity(intent);
            }
        });

        //订单热力圈
        order_hot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(DeliveryMineActivity.this, OrderHotSpaceActivity.class);
                startActivity(intent);
            }
        });

        //订单完成情况
        finish_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(DeliveryMineActivity.this, DeliveryFinishActivity.class);
                startActivity(intent);
            }
        });

        //我的钱包
        delivery_wallet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(DeliveryMineActivity.this, DeliveryWalletActivity.class);
                startActivity(intent);
            }
        });

        //骑手课堂 item
        driver_class.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(DeliveryMineActivity.this, DriverClassActivity.class);
                startActivity(intent);
            }
        });

        //邀请有奖
        invite_has_money.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(DeliveryMineActivity.this, InviteHasMoneyActivity.class);
                startActivity(intent);
            }
        });

        //骑手圈item
        topic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(DeliveryMineActivity.this, DriverCircleActivity.class);
                startActivity(intent);
            }
        });

        //紧急联系人item
        emergency_contact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(DeliveryMineActivity.this, EmergencyContactActivity.class);
                startActivity(intent);
            }
        });

        //跳转到举报item
        go_to_report.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(DeliveryMineActivity.this, ReportActivity.class);
                startActivity(intent);
            }
        });

        //跳转合理化建议
        suggestion_reback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(DeliveryMineActivity.this, SuggestionActivity.class);
                startActivity(intent);
            }
        });

        //扫码
        scanning.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(DeliveryMineActivity.this, CaptureActivity.class);
                startActivity(intent);
            }
        });

        //跳转设置item
        setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(DeliveryMineActivity.this, SettingActivity.class);
                startActivity(intent);
            }
        });

        //跳转认证
        go_auth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(DeliveryMineActivity.this, AuthenActivity.class);
                startActivity(intent);
            }
        });

        // findViewById resolves the same view that is already bound to black_order. This is the
        // only listener on it, so tapping the integral figure opens CoinActivity from the ui
        // package.
        findViewById(R.id.black_order).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(DeliveryMineActivity.this, com.lorvivan.ylzdelivery.ui.CoinActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Running this in onResume rather than onCreate applies the bar styling again each time
        // this activity returns to the foreground, not only on first launch.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)//状态栏字体是深色，不写默认为亮色
                .navigationBarDarkIcon(true)//设置底部导航栏深色，不写默认为黑色
                .autoDarkModeEnable(true)//必须调用该方法
                .autoStatusBarDarkModeEnable(true, 0.2f)//自动状态栏字体变色，必须指定状态栏颜色才可以自动变色哦
                .autoNavigationBarDarkModeEnable(true, 0.2f)//自动导航栏字体变色，必须指定导航栏颜色才可以自动变色哦
                .init();
    }
}
