/*
 * Shows three horizontally scrolling lists on the activity_wether_sevenday layout, each fed by its
 * own adapter: WeatherAdapter, WeatherAdapter1 and WeatherAdapter2. onCreate binds the views
 * through ButterKnife, gives each list a horizontal LinearLayoutManager and its adapter, and then
 * routes each adapter's item clicks back into that same adapter. onResume restyles the system bars
 * each time the screen comes to the front.
 */
package com.lorvivan.ylzdelivery;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gyf.immersionbar.ImmersionBar;
import com.lorvivan.ylzdelivery.adapter.WeatherAdapter1;
import com.lorvivan.ylzdelivery.adapter.WeatherAdapter2;

public class WeatherSevenDatActivity extends AppCompatActivity{

    /**
     * ButterKnife.bind in onCreate fills these three RecyclerView fields from the ids
     * recyclerview, recyclerview1 and recyclerview2, so they are null until that call.
     */
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.recyclerview1)
    RecyclerView recyclerview1;
    @BindView(R.id.recyclerview2)
    RecyclerView recyclerview2;
    /**
     * The adapters are kept as fields so the click listeners created below can still reach them
     * after onCreate returns.
     */
    WeatherAdapter weatherAdapter;
    WeatherAdapter1 weatherAdapter1;
    WeatherAdapter2 weatherAdapter2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wether_sevenday);
        // This must follow setContentView, because the ids are looked up in the layout that call
        // inflated. A missing id fails here with an exception rather than as a later null
        // dereference.
        ButterKnife.bind(this);

        weatherAdapter = new WeatherAdapter(this);
        weatherAdapter1 = new WeatherAdapter1(this);
        weatherAdapter2 = new WeatherAdapter2(this);
        // Each list gets its own LayoutManager instance, because RecyclerView rejects a manager
        // that is already attached to another list.
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(weatherAdapter);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerview1.setLayoutManager(linearLayoutManager);
        recyclerview1.setAdapter(weatherAdapter1);

        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this);
        linearLayoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerview2.setLayoutManager(linearLayoutManager2);
        recyclerview2.setAdapter(weatherAdapter2);

        // A tap hands its position to the adapter that raised it, so the three lists keep separate
        // selections. For example, tapping item 3 in the second list changes only weatherAdapter1.
        weatherAdapter.setOnItemClickListener(new WeatherAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                weatherAdapter.setSelectTitleIndex(position);
            }
        });

        weatherAdapter1.setOnItemClickListener(new WeatherAdapter1.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                weatherAdapter1.setSelectTitleIndex(position);
            }
        });

        weatherAdapter2.setOnItemClickListener(new WeatherAdapter2.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                weatherAdapter2.setSelectTitleIndex(position);
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, not only at creation, so the bar styling is reapplied
        // whenever this screen returns from another activity.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .autoDarkModeEnable(true)
                .autoStatusBarDarkModeEnable(true, 0.2f)
                .autoNavigationBarDarkModeEnable(true, 0.2f)
                .init();
    }
}
