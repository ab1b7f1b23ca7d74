// Stand-in for the Tencent map SDK (com.tencent.tencentmap.mapsdk.maps): the look of the "my location" dot.
package com.tencent.tencentmap.mapsdk.maps.model;

/**
 * Only concerns drawing, which is not done here.
 */
public class MyLocationStyle {

    public MyLocationStyle icon(BitmapDescriptor icon) {
        return this;
    }

    public MyLocationStyle strokeWidth(int width) {
        return this;
    }

    public MyLocationStyle fillColor(int color) {
        return this;
    }

    public MyLocationStyle myLocationType(int type) {
        return this;
    }
}
