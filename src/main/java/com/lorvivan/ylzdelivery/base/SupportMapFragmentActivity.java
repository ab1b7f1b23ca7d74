/*
 * Abstract map activity that always shows the fragment_route layout and looks up its map fragment
 * and map. It then calls initView, initData and initListener in that order, so subclasses can rely
 * on tencentMap having been looked up.
 */
package com.lorvivan.ylzdelivery.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.tencent.tencentmap.mapsdk.maps.SupportMapFragment;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.UiSettings;
import com.lorvivan.ylzdelivery.R;

public abstract class SupportMapFragmentActivity extends AppCompatActivity {

    protected FragmentManager fm;
    protected UiSettings mapUiSettings;
    protected TencentMap tencentMap;


    protected SupportMapFragment supportMapFragment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain R.id.map_frag, because the fragment found there is dereferenced
        // with no null check.
        setContentView(R.layout.fragment_route);
        fm = getSupportFragmentManager();
        // 获取Fragment
        supportMapFragment = (SupportMapFragment) fm.findFragmentById(R.id.map_frag);
        // 获取Map
        tencentMap = supportMapFragment.getMap();

        // mapUiSettings stays null when getMap returns null, so subclasses should check it before
        // use.
        if (tencentMap != null) {
            // 获取UI
            mapUiSettings = tencentMap.getUiSettings();
        }

        initView();
        initData();
        initListener();
    }

    protected abstract void initListener();

    protected abstract void initData();

    protected abstract void initView();


}
