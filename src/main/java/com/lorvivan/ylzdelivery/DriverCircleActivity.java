/*
 * Hub screen for the driver community. It holds a list backed by DriverCircleAdapter, six tappable
 * views that each open another screen, and a row of four filter buttons. ButterKnife binds the
 * views before the adapter and listeners are set up, because every setup step uses a bound field.
 * Choosing a filter only recolors the buttons so the chosen one is green and the rest black; it
 * does not touch the adapter or its data. Status-bar styling is reapplied on each resume.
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
import com.lorvivan.ylzdelivery.adapter.DriverCircleAdapter;

public class DriverCircleActivity extends AppCompatActivity {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.part3)
    TextView part3;
    @BindView(R.id.part1)
    TextView part1;
    @BindView(R.id.part5)
    TextView part5;
    @BindView(R.id.part2)
    TextView part2;
    @BindView(R.id.submit)
    ImageView submit;
    @BindView(R.id.mine)
    ImageView mine;
    @BindView(R.id.coupon_group)
    RadioGroup radioGroup;
    @BindView(R.id.hot_book)
    RadioButton hot_book;
    @BindView(R.id.latest)
    RadioButton latest;
    @BindView(R.id.local)
    RadioButton local;
    @BindView(R.id.attention)
    RadioButton attention;

    /**
     * Created once in onCreate and not replaced anywhere in this class.
     */
    DriverCircleAdapter driverCircleAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_driver_circle);
        ButterKnife.bind(this);
        driverCircleAdapter = new DriverCircleAdapter(this);
        // The RecyclerView lays out no rows until it has a layout manager; this one lists them
        // vertically.
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(driverCircleAdapter);
        // Each of the following listeners only starts a new screen, and this activity stays on the
        // back stack beneath it.
        part3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(DriverCircleActivity.this, CustomerNumberActivity.class);
                startActivity(intent);
            }
        });
        part1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(DriverCircleActivity.this, DriverHDActivity.class);
                startActivity(intent);
            }
        });
        part5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(DriverCircleActivity.this,DriverVideoActivity .class);
                startActivity(intent);
            }
        });
        part2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(DriverCircleActivity.this,DriverEachHelpActivity .class);
                startActivity(intent);
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(DriverCircleActivity.this,SubmitTieZiActivity .class);
                startActivity(intent);
            }
        });
        mine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(DriverCircleActivity.this,DriverCircleMineActivity .class);
                startActivity(intent);
            }
        });
        // Colors change only when the checked button changes, never at start-up. Every case sets
        // all four buttons, so exactly one is green afterwards. For example, checking latest makes
        // latest #009D3C and hot_book, local and attention #000000. An id outside the four leaves
        // the colors as they were.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                // Switching on R.id values needs them to be compile-time constants, which holds in
                // an application module but not in a library module.
                switch (checkedId){
                    case R.id.hot_book:
                        hot_book.setTextColor(Color.parseColor("#009D3C"));
                        latest.setTextColor(Color.parseColor("#000000"));
                        local.setTextColor(Color.parseColor("#000000"));
                        attention.setTextColor(Color.parseColor("#000000"));
                        break;
                    case R.id.latest:
                        latest.setTextColor(Color.parseColor("#009D3C"));
                        hot_book.setTextColor(Color.parseColor("#000000"));
                        local.setTextColor(Color.parseColor("#000000"));
                        attention.setTextColor(Color.parseColor("#000000"));
                        break;
                    case R.id.local:
                        local.setTextColor(Color.parseColor("#009D3C"));
                        hot_book.setTextColor(Color.parseColor("#000000"));
                        latest.setTextColor(Color.parseColor("#000000"));
                        attention.setTextColor(Color.parseColor("#000000"));
                        break;
                    case R.id.attention:
                        attention.setTextColor(Color.parseColor("#009D3C"));
                        hot_book.setTextColor(Color.parseColor("#000000"));
                        latest.setTextColor(Color.parseColor("#000000"));
                        local.setTextColor(Color.parseColor("#000000"));
                        break;
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reapplied on every resume rather than once, so the bar settings are set again each time
        // this screen comes back to the front.
        ImmersionBar.with(this).statusBarDarkFont(true).navigationBarDarkIcon(true).autoDarkModeEnable(true)
                .autoStatusBarDarkModeEnable(true, 0.2f)
                .autoNavigationBarDarkModeEnable(true, 0.2f).init();
    }
}
