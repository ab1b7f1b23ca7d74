// Stand-in for the Tencent map SDK (com.tencent.tencentmap.mapsdk.maps): a marker on the map.
package com.tencent.tencentmap.mapsdk.maps.model;

/**
 * Made by TencentMap.addMarker. Its icon only concerns drawing, which is not done here.
 */
public abstract class Marker {

    protected final MarkerOptions options;
    protected boolean infoWindowEnable = true;

    protected Marker(MarkerOptions options) {
        this.options = options;
    }

    public void setIcon(BitmapDescriptor icon) {
    }

    public void setInfoWindowEnable(boolean enable) {
        infoWindowEnable = enable;
    }

    /** Shows the view the map's InfoWindowAdapter makes for this marker, if enabled. */
    public abstract void showInfoWindow();
}
