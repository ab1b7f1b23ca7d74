/*
 * Shows two four-column grids, one filled by OftenChooseCityAdapter and one by ChooseAreaAdapter.
 * Each adapter gets only this activity as context, so what the grids list comes from the adapters
 * themselves. onCreate inflates the layout, binds both RecyclerViews and gives each its own layout
 * manager and adapter, and onResume styles the system bars. No selection is read back or passed on
 * from here.
 */
package com.lorvivan.ylzdelivery;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gyf.immersionbar.ImmersionBar;
import com.lorvivan.ylzdelivery.adapter.ChooseAreaAdapter;
import com.lorvivan.ylzdelivery.adapter.OftenChooseCityAdapter;

public class ChooseCityActivity extends AppCompatActivity {

    @BindView(R.id.selected_area_recyclerview)
    RecyclerView selected_area_recyclerview;
    @BindView(R.id.city_recyclerview)
    RecyclerView city_recyclerview;
    OftenChooseCityAdapter oftenChooseCityAdapter;
    ChooseAreaAdapter chooseAreaAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_city);
        ButterKnife.bind(this);
        oftenChooseCityAdapter = new OftenChooseCityAdapter(this);
        // A span count of 4 puts four items in each row, so eight items fill two rows and a ninth
        // starts a third.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        selected_area_recyclerview.setLayoutManager(gridLayoutManager);
        selected_area_recyclerview.setAdapter(oftenChooseCityAdapter);

        chooseAreaAdapter = new ChooseAreaAdapter(this);
        // A second GridLayoutManager is needed because one layout manager can be attached to only
        // one RecyclerView at a time.
        GridLayoutManager gridLayoutManager2 = new GridLayoutManager(this, 4);
        city_recyclerview.setLayoutManager(gridLayoutManager2);
        city_recyclerview.setAdapter(chooseAreaAdapter);
    }


    @Override
    public void onResume() {
        super.onResume();

        // Re-applied on every resume, so the bar styling is set again whenever the screen comes
        // back to the foreground.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .autoDarkModeEnable(true)
                .autoStatusBarDarkModeEnable(true, 0.2f)
                .autoNavigationBarDarkModeEnable(true, 0.2f)
                .init();
    }
}
