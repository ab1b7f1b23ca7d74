/*
 * Holds the Tencent map fields shared by map fragments built on CNBaseFragment. Nothing here sets
 * them, so each subclass assigns fm, tencentMap, mapUiSettings, supportMapFragment and mapView
 * itself.
 */
package com.lorvivan.ylzdelivery.base;

import androidx.fragment.app.FragmentManager;

import com.predictor.library.base.CNBaseFragment;
import com.tencent.tencentmap.mapsdk.maps.MapView;
import com.tencent.tencentmap.mapsdk.maps.SupportMapFragment;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.UiSettings;

/**
 * 地图封装
 */
public abstract class SupportMapBaseFragment extends CNBaseFragment {
    protected FragmentManager fm;
    protected UiSettings mapUiSettings;
    protected TencentMap tencentMap;
    protected SupportMapFragment supportMapFragment;
    protected MapView mapView;
}
