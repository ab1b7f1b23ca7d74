/*
 * Shows the rider ranking screen. In onCreate it requests today's ranking for the fixed id "3205"
 * through RetrofitNetwork, sets up a RecyclerView with a RankingAdapter, and wires coin_rule to
 * open a popup sheet. The success callback only logs the result. A failure shows a toast and logs
 * the message. The popup keeps its last instance in popupWindow1, so each tap dismisses the old
 * popup before building a new one.
 */
package com.lorvivan.ylzdelivery;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gyf.immersionbar.ImmersionBar;
import com.predictor.library.utils.CNLog;
import com.predictor.library.utils.CNToast;
import com.lorvivan.ylzdelivery.adapter.RankingAdapter;
import com.lorvivan.ylzdelivery.net.RetrofitNetwork;

/**
 * 骑手排行榜
 */
public class DeliveryRankingActivity extends AppCompatActivity {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;

    @BindView(R.id.coin_rule)
    TextView coin_rule;

    RankingAdapter rankingAdapter;
    PopupWindow popupWindow1;
    /**
     * Must be set before getRankingToday runs, because both the request and the error toast use
     * it; onCreate assigns it first for that reason.
     */
    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_income_number);
        ButterKnife.bind(this);

        mContext = this;
        // The id is fixed, so each opening of this screen asks for the same ranking. Calling this
        // before the adapter exists does no harm, because neither callback touches the adapter.
        getRankingToday("3205");
        rankingAdapter = new RankingAdapter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(rankingAdapter);

        coin_rule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissing the previous popup before replacing the reference keeps more than one
                // sheet from stacking on screen.
                if (popupWindow1 != null) {
                    popupWindow1.dismiss();
                }

                View popView = LayoutInflater.from(DeliveryRankingActivity.this).inflate(R.layout.pop_choose_date1, null, false);
                ImageView finish = popView.findViewById(R.id.finish);
                TextView sure = popView.findViewById(R.id.sure);
                popupWindow1 = new PopupWindow(popView,
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                popupWindow1.setAnimationStyle(R.style.pw_bottom_anim_style);
                popupWindow1.setFocusable(true);
                popupWindow1.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

                // The y offset places the sheet's top 250 pixels below the top of the window; the
                // anchor view supplies only the window token.
                popupWindow1.showAtLocation(view, Gravity.TOP, 0, 250);

                finish.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        popupWindow1.dismiss();
                    }
                });
                sure.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        popupWindow1.dismiss();
                    }
                });
            }
        });
    }

    /**
     * Passes id and mContext to RetrofitNetwork.getRankingToDay. Its only effects are a log line
     * on success and a toast plus a log line on error, and it returns and stores nothing.
     */
    private void getRankingToday(String id) {
        RetrofitNetwork.getInstance().getRankingToDay(mContext, id, new RetrofitNetwork.NetResult() {
            @Override
            public void success(Object result) {
                CNLog.PRINTDATA("打印骑手排名数据：" + result.toString());
            }

            @Override
            public void error(String msg) {
                CNToast.show(mContext, "获取打印骑手排名失败！");
                CNLog.PRINTDATA("获取打印骑手排名失败！" + msg);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the bar styling is applied again each time the screen returns
        // to the foreground.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)//状态栏字体是深色，不写默认为亮色
                .navigationBarDarkIcon(true)//设置底部导航栏深色，不写默认为黑色
                .autoDarkModeEnable(true)//必须调用该方法
                .autoStatusBarDarkModeEnable(true, 0.2f)//自动状态栏字体变色，必须指定状态栏颜色才可以自动变色哦
                .autoNavigationBarDarkModeEnable(true, 0.2f)//自动导航栏字体变色，必须指定导航栏颜色才可以自动变色哦
                .init();
    }
}
