// Stand-in for the AMap search SDK (com.amap.api.services.core): a point.
package com.amap.api.services.core;

/**
 * Held by a PoiItem; the app only reads them.
 */
public class LatLonPoint {

    private double latitude;
    private double longitude;

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
