// Stand-in for the Tencent map SDK (com.tencent.tencentmap.mapsdk.maps): what a new marker looks like.
package com.tencent.tencentmap.mapsdk.maps.model;

/**
 * Position and title of a marker; icon and z-order only concern drawing, which is not done here.
 */
public class MarkerOptions {

    LatLng position;
    String title;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions title(String title) {
        this.title = title;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        return this;
    }

    public MarkerOptions zIndex(float zIndex) {
        return this;
    }
}
