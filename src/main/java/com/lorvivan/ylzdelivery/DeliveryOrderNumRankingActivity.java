/*
 * Shows a ranking list in a RecyclerView backed by a RankingAdapter and opens a popup from the
 * coin_rule text. Nothing is loaded here: the adapter only receives the activity as context, so
 * whatever the list shows comes from RankingAdapter itself. The open popup is kept in
 * popupWindow1, so a new tap first dismisses the old one before inflating a fresh one. Both the
 * close image and the sure text in the popup only dismiss it.
 */
package com.lorvivan.ylzdelivery;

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
import com.lorvivan.ylzdelivery.adapter.RankingAdapter;

public class DeliveryOrderNumRankingActivity extends AppCompatActivity {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;

    @BindView(R.id.coin_rule)
    TextView coin_rule;

    RankingAdapter rankingAdapter;
    /**
     * The last popup shown. It is null until coin_rule is first tapped and kept so that the next
     * tap can dismiss it.
     */
    PopupWindow popupWindow1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_number);
        ButterKnife.bind(this);

        rankingAdapter = new RankingAdapter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        // A RecyclerView needs a LayoutManager to place its rows; LinearLayoutManager gives a
        // vertical list by default.
        recyclerView.setAdapter(rankingAdapter);

        coin_rule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (popupWindow1 != null) {
                    popupWindow1.dismiss();
                }

                View popView = LayoutInflater.from(DeliveryOrderNumRankingActivity.this).inflate(R.layout.pop_choose_date1, null, false);
                ImageView finish = popView.findViewById(R.id.finish);
                TextView sure = popView.findViewById(R.id.sure);
                // A MATCH_PARENT width with a WRAP_CONTENT height makes a full-width sheet as tall
                // as the pop_choose_date1 content.
                popupWindow1 = new PopupWindow(popView,
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                popupWindow1.setAnimationStyle(R.style.pw_bottom_anim_style);
                // A focusable popup receives key input, so the back key dismisses it.
                popupWindow1.setFocusable(true);
                popupWindow1.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

                // The anchor view supplies only the window token. Gravity.TOP with a y of 250 puts
                // the sheet's top 250 pixels below the top of the window.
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

    @Override
    protected void onResume() {
        super.onResume();
        ImmersionBar.with(this)
                .statusBarDarkFont(true)//状态栏字体是深色，不写默认为亮色
                .navigationBarDarkIcon(true)//设置底部导航栏深色，不写默认为黑色
                .autoDarkModeEnable(true)//必须调用该方法
                .autoStatusBarDarkModeEnable(true, 0.2f)//自动状态栏字体变色，必须指定状态栏颜色才可以自动变色哦
                .autoNavigationBarDarkModeEnable(true, 0.2f)//自动导航栏字体变色，必须指定导航栏颜色才可以自动变色哦
                .init();
    }
}
