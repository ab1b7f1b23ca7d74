// Stand-in for the Tencent map SDK (com.tencent.tencentmap.mapsdk.maps): a line through points.
package com.tencent.tencentmap.mapsdk.maps.model;

import java.util.ArrayList;
import java.util.List;

/**
 * The points of a line; colour, width and arrow only concern drawing, which is not done here.
 */
public class PolylineOptions {

    final List<LatLng> points = new ArrayList<>();

    public PolylineOptions addAll(List<LatLng> points) {
        this.points.addAll(points);
        return this;
    }

    public PolylineOptions color(int color) {
        return this;
    }

    public PolylineOptions width(float width) {
        return this;
    }

    public PolylineOptions arrow(boolean arrow) {
        return this;
    }
}
