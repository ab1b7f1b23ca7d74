// Stand-in for the AMap search SDK (com.amap.api.services.core): a place found by a search.
package com.amap.api.services.core;

/**
 * Made by a search, which nothing here runs; the app only reads them.
 */
public class PoiItem {

    private LatLonPoint point;
    private String title;
    private String snippet;

    public String getTitle() {
        return title;
    }

    /** The address. */
    public String getSnippet() {
        return snippet;
    }

    public LatLonPoint getLatLonPoint() {
        return point;
    }
}
