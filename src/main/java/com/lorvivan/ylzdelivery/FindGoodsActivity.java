/*
 * Shows a list backed by FindGoodsRecordAdapter under a radio group of two buttons whose checked
 * state only recolors their text. onCreate binds the views, attaches a vertical
 * LinearLayoutManager and the adapter, then registers the group listener. The listener leaves the
 * list contents alone and only decides which button text gets which color. onResume restyles the
 * system bars through ImmersionBar each time the screen comes back.
 */
package com.lorvivan.ylzdelivery;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gyf.immersionbar.ImmersionBar;
import com.lorvivan.ylzdelivery.adapter.FindGoodsRecordAdapter;

public class FindGoodsActivity extends AppCompatActivity {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.see_record)
    RadioButton see_record;
    @BindView(R.id.already_watch)
    RadioButton already_watch;
    @BindView(R.id.coupon_group)
    RadioGroup coupon_group;
    FindGoodsRecordAdapter findGoodsRecordAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_goods);
        ButterKnife.bind(this);
        // A RecyclerView shows nothing until it has both a layout manager and an adapter; both are
        // set once here, with the activity passed as the adapter's context.
        findGoodsRecordAdapter = new FindGoodsRecordAdapter(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(findGoodsRecordAdapter);
        coupon_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each branch sets both buttons, so exactly one carries #009D3C at a time. For
                // example, checking already_watch turns see_record to #333333 and already_watch to
                // #009D3C. Ids other than these two match no case and change nothing.
                switch (checkedId) {
                    case R.id.already_watch: {
                        see_record.setTextColor(Color.parseColor("#333333"));
                        already_watch.setTextColor(Color.parseColor("#009D3C"));
                        break;
                    }
                    case R.id.see_record: {
                        see_record.setTextColor(Color.parseColor("#009D3C"));
                        already_watch.setTextColor(Color.parseColor("#333333"));
                        break;
                    }
                }
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .autoDarkModeEnable(true)
                .autoStatusBarDarkModeEnable(true, 0.2f)
                .autoNavigationBarDarkModeEnable(true, 0.2f)
                .init();
    }

}
