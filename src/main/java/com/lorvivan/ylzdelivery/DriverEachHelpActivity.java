/*
 * Shows a screen with a three-option radio group that switches between two lists and a button that
 * opens another screen. onCreate binds the views and gives the first list a DriverEachHelpAdapter
 * and the second a DriverMyHelpedAdapter, each with a vertical layout manager. It then wires the
 * button and the group. The isHidden flag is shared between the activity and the first adapter:
 * each fee or coupon selection writes it, passes it to the adapter and forces a full redraw.
 * onResume reapplies the status and navigation bar styling each time the screen returns to the
 * foreground.
 */
package com.lorvivan.ylzdelivery;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gyf.immersionbar.ImmersionBar;
import com.lorvivan.ylzdelivery.adapter.DriverEachHelpAdapter;
import com.lorvivan.ylzdelivery.adapter.DriverMyHelpedAdapter;

public class DriverEachHelpActivity extends AppCompatActivity {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    /**
     * Adapter for recyclerView; it receives the current isHidden value once before it is attached
     * and again on each fee or coupon selection.
     */
    DriverEachHelpAdapter driverEachHelpAdapter;
    @BindView(R.id.recyclerview1)
    RecyclerView recyclerview1;
    @BindView(R.id.goto_help)
    ImageView goto_help;
    @BindView(R.id.coupon_group)
    RadioGroup coupon_group;
    @BindView(R.id.fee_radio)
    RadioButton fee_radio;
    @BindView(R.id.coupon_radio)
    RadioButton coupon_radio;
    @BindView(R.id.gift_radio)
    RadioButton gift_radio;
    DriverMyHelpedAdapter driverMyHelpedAdapter;

    /**
     * Starts as true, the same value the fee option writes. It reaches the adapter before the
     * adapter is attached, so the first draw already uses it.
     */
    boolean isHidden = true;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_each_help);
        // Must run after setContentView and before any bound field is used, because it fills
        // recyclerView, goto_help and the radio views from the inflated layout; until then they
        // are null.
        ButterKnife.bind(this);
        driverEachHelpAdapter = new DriverEachHelpAdapter(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        driverEachHelpAdapter.setHidden(isHidden);
        recyclerView.setAdapter(driverEachHelpAdapter);

        driverMyHelpedAdapter = new DriverMyHelpedAdapter(this);
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this);
        recyclerview1.setLayoutManager(linearLayoutManager1);
        recyclerview1.setAdapter(driverMyHelpedAdapter);
        // Opens DriverMyNeedHelpContentActivity on top of this one; only the fee option makes this
        // button visible again after it is hidden.
        goto_help.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(DriverEachHelpActivity.this,DriverMyNeedHelpContentActivity.class);
                startActivity(intent);
            }
        });
        // Each case gives the chosen button the highlight colour and the other two black, then
        // chooses which list is shown and whether the help button appears.
        coupon_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId){
                    case R.id.coupon_radio:
                        coupon_radio.setTextColor(Color.parseColor("#009D3C"));
                        fee_radio.setTextColor(Color.parseColor("#000000"));
                        gift_radio.setTextColor(Color.parseColor("#000000"));
                        isHidden = false;
                        driverEachHelpAdapter.setHidden(isHidden);
                        // Needed because changing the flag alone does not rebind rows already on
                        // screen; the same call follows the fee case below.
                        driverEachHelpAdapter.notifyDataSetChanged();
                        recyclerView.setVisibility(View.VISIBLE);
                        recyclerview1.setVisibility(View.GONE);
                        goto_help.setVisibility(View.GONE);
                        break;
                    case R.id.fee_radio:
                        fee_radio.setTextColor(Color.parseColor("#009D3C"));
                        gift_radio.setTextColor(Color.parseColor("#000000"));
                        coupon_radio.setTextColor(Color.parseColor("#000000"));
                        isHidden = true;
                        driverEachHelpAdapter.setHidden(isHidden);
                        driverEachHelpAdapter.notifyDataSetChanged();
                        recyclerView.setVisibility(View.VISIBLE);
                        recyclerview1.setVisibility(View.GONE);
                        goto_help.setVisibility(View.VISIBLE);
                        break;
                    // Swaps to the second list and hides the button but leaves isHidden and the
                    // first adapter untouched, so a later coupon or fee selection sets the flag
                    // again.
                    case R.id.gift_radio:
                        gift_radio.setTextColor(Color.parseColor("#009D3C"));
                        fee_radio.setTextColor(Color.parseColor("#000000"));
                        coupon_radio.setTextColor(Color.parseColor("#000000"));
                        recyclerView.setVisibility(View.GONE);
                        recyclerview1.setVisibility(View.VISIBLE);
                        goto_help.setVisibility(View.GONE);
                        break;
                }
            }
        });
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume rather than once, so the bar styling is reapplied each time the
        // screen comes back, including after the opened help screen closes.
        ImmersionBar.with( this)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .autoDarkModeEnable(true)
                .autoStatusBarDarkModeEnable(true,0.2f)         //自动状态栏字体变色，必须指定状态栏颜色才可以生效
                .autoNavigationBarDarkModeEnable(true,0.2f)
                .init();
    }
}
