/*
 * Base activity for map screens built on the CNBaseActivity framework. Its lifecycle hooks are
 * empty and its layout ID is 0, so subclasses override what they need and call initMapView to fill
 * the map fields.
 */
package com.lorvivan.ylzdelivery.base;

import androidx.fragment.app.FragmentManager;

import com.predictor.library.base.CNBaseActivity;
import com.tencent.tencentmap.mapsdk.maps.SupportMapFragment;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.UiSettings;
import com.lorvivan.ylzdelivery.R;

public class SupportMapActivity extends CNBaseActivity {


    private FragmentManager fm;
    protected UiSettings mapUiSettings;
    protected TencentMap tencentMap;
    protected SupportMapFragment supportMapFragment;

    /**
     * 初始化地图
     */
    public void initMapView() {
        // Needs the content view holding R.id.map_frag to be set already, or findFragmentById
        // returns null and the getMap call throws.
        fm = getSupportFragmentManager();
        // 获取Fragment
        supportMapFragment = (SupportMapFragment) fm.findFragmentById(R.id.map_frag);
        // 获取Map
        tencentMap = supportMapFragment.getMap();
        // 获取UI
        mapUiSettings = tencentMap.getUiSettings();
    }

    @Override
    protected boolean setFullScreen() {
        return false;
    }

    @Override
    protected int getLayoutResID() {
        return 0;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }
}
