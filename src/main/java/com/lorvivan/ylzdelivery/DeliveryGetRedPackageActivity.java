/*
 * Shows a red-package list. It binds the RecyclerView, gives it a LinearLayoutManager and a
 * DeliveryRedPackageAdapter built from the context alone, and restyles the system bars each time
 * the screen resumes.
 */
package com.lorvivan.ylzdelivery;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gyf.immersionbar.ImmersionBar;
import com.lorvivan.ylzdelivery.adapter.DeliveryRedPackageAdapter;

public class DeliveryGetRedPackageActivity extends AppCompatActivity {
    DeliveryRedPackageAdapter deliveryRedPackageAdapter;

    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_delivery_red_package);
        ButterKnife.bind(this);
        // The adapter is given no data here, so any rows it shows come from the adapter itself.
        deliveryRedPackageAdapter = new DeliveryRedPackageAdapter(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        // A RecyclerView lays out no rows without a layout manager, so this must be set before the
        // list can show anything.
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(deliveryRedPackageAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        ImmersionBar.with(this).statusBarDarkFont(true).navigationBarDarkIcon(true).autoDarkModeEnable(true).autoStatusBarDarkModeEnable(true,0.2f).autoNavigationBarDarkModeEnable(true,0.2f).init();
    }
}
