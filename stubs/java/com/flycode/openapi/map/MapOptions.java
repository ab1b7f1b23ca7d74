// Stand-in for the flycode open-map library (com.flycode.openapi.map): where to navigate to.
package com.flycode.openapi.map;

/**
 * The destination of a navigation. Map apps start from the device's own position, which is the
 * start the app gives, so the start setters change nothing; only installed map apps are offered.
 */
public class MapOptions {

    String endLat;
    String endLng;
    String endName;
    String notMapTips = "未找到地图应用";

    public void setStartLat(String lat) {
    }

    public void setStartLng(String lng) {
    }

    public void setStartName(String name) {
    }

    public void setEndLat(String lat) {
        endLat = lat;
    }

    public void setEndLng(String lng) {
        endLng = lng;
    }

    public void setEndName(String name) {
        endName = name;
    }

    public void setOnlyShowEnableTripartiteMap(boolean onlyInstalled) {
    }

    /** Shown when no map app is installed. */
    public void setNotMapTips(String tips) {
        notMapTips = tips;
    }
}
