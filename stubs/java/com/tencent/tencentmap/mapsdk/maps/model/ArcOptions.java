// Stand-in for the Tencent map SDK (com.tencent.tencentmap.mapsdk.maps): an arc between two points.
package com.tencent.tencentmap.mapsdk.maps.model;

/**
 * The ends of an arc and whether it shows an arrow; angle, width and colour only concern
 * drawing, which is not done here.
 */
public class ArcOptions {

    LatLng start;
    LatLng end;
    private boolean showArrow;

    public ArcOptions points(LatLng start, LatLng end) {
        this.start = start;
        this.end = end;
        return this;
    }

    public ArcOptions angle(float angle) {
        return this;
    }

    public ArcOptions width(float width) {
        return this;
    }

    public ArcOptions color(int color) {
        return this;
    }

    public ArcOptions showArrow(boolean showArrow) {
        this.showArrow = showArrow;
        return this;
    }

    public boolean isShowArrow() {
        return showArrow;
    }
}
