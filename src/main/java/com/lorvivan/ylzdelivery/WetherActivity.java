/*
 * Shows one horizontal list fed by WeatherAdapter and a search text that opens
 * WeatherSevenDatActivity. onCreate binds the views, attaches a horizontal LinearLayoutManager and
 * the adapter, and then sets two listeners. onResume restyles the system bars each time the screen
 * comes to the front.
 */
package com.lorvivan.ylzdelivery;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gyf.immersionbar.ImmersionBar;

public class WetherActivity extends AppCompatActivity{

    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.search)
    TextView search;
    WeatherAdapter weatherAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wether);
        // This must follow setContentView, because ButterKnife looks up the recyclerview and
        // search ids in the layout that call inflated.
        ButterKnife.bind(this);

        weatherAdapter = new WeatherAdapter(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(weatherAdapter);

        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts the seven-day screen with no extras and leaves this activity on the back
                // stack, so pressing back returns here.
                Intent intent = new Intent(WetherActivity.this,WeatherSevenDatActivity.class);
                startActivity(intent);
            }
        });

        weatherAdapter.setOnItemClickListener(new WeatherAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The tapped position goes straight back to the adapter that reported it; this
                // activity keeps no selection of its own.
                weatherAdapter.setSelectTitleIndex(position);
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
