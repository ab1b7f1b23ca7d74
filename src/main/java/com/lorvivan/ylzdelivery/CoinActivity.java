/*
 * Hosts a coin screen made of a list fed by CoinFeedAdapter, a three-option RadioGroup and three
 * tappable views that open CoinRuleActivity, CoinDetailActivity and MyDHActivity. The RadioGroup
 * listener only recolors the option labels and never touches the adapter or the list. onCreate
 * binds the views and installs all of the listeners, and onResume styles the system bars.
 */
package com.lorvivan.ylzdelivery;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gyf.immersionbar.ImmersionBar;
import com.lorvivan.ylzdelivery.adapter.CoinFeedAdapter;

public class CoinActivity extends AppCompatActivity {
    @BindView(R.id.coupon_group)
    RadioGroup coupon_group;
    @BindView(R.id.coupon_radio)
    RadioButton coupon_radio;
    @BindView(R.id.fee_radio)
    RadioButton fee_radio;
    @BindView(R.id.gift_radio)
    RadioButton gift_radio;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.coin_rule)
    ImageView coin_rule;
    @BindView(R.id.coin_detail)
    TextView coin_detail;
    @BindView(R.id.my_duihuan)
    TextView my_duihuan;

    /**
     * Created in onCreate with only the context, so the list contents come from the adapter
     * itself.
     */
    private CoinFeedAdapter coinFeedAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coin_business);
        // Binding must follow setContentView, since every listener installed below dereferences
        // the bound fields.
        ButterKnife.bind(this);
        coinFeedAdapter = new CoinFeedAdapter(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(linearLayoutManager);
        recyclerview.setAdapter(coinFeedAdapter);
        // Fires only on a change of checked button, so the label colors shown before the first
        // change come from the layout.
        coupon_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each case sets the checked button to #009D3C and the other two to #000000, so
                // exactly one label is highlighted. For example, choosing gift_radio colors
                // gift_radio and resets coupon_radio and fee_radio.
                switch (checkedId) {
                    case R.id.coupon_radio:
                        coupon_radio.setTextColor(Color.parseColor("#009D3C"));
                        gift_radio.setTextColor(Color.parseColor("#000000"));
                        fee_radio.setTextColor(Color.parseColor("#000000"));

                        break;
                    case R.id.gift_radio:
                        gift_radio.setTextColor(Color.parseColor("#009D3C"));
                        coupon_radio.setTextColor(Color.parseColor("#000000"));
                        fee_radio.setTextColor(Color.parseColor("#000000"));

                        break;
                    case R.id.fee_radio:
                        fee_radio.setTextColor(Color.parseColor("#009D3C"));
                        gift_radio.setTextColor(Color.parseColor("#000000"));
                        coupon_radio.setTextColor(Color.parseColor("#000000"));

                        break;
                    // Any other id, including -1 when the group's check is cleared, leaves the
                    // colors as they are.
                    default:
                        break;
                }
            }
        });
        // Each of the three click listeners only starts its screen with an empty Intent; nothing
        // from this screen is sent along.
        coin_rule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(CoinActivity.this,CoinRuleActivity.class);
                startActivity(intent);
            }
        });
        coin_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(CoinActivity.this,CoinDetailActivity.class);
                startActivity(intent);
            }
        });
        my_duihuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(CoinActivity.this,MyDHActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on each resume, including returns from the three screens opened above, so the bar
        // styling is set again every time.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .autoDarkModeEnable(true)
                .autoStatusBarDarkModeEnable(true, 0.2f)
                .autoNavigationBarDarkModeEnable(true, 0.2f)
                .init();
    }
}
