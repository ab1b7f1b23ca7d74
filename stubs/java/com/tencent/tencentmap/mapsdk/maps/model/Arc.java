// Stand-in for the Tencent map SDK (com.tencent.tencentmap.mapsdk.maps): an arc on the map.
package com.tencent.tencentmap.mapsdk.maps.model;

/**
 * Made by TencentMap.addArc.
 */
public abstract class Arc {

    protected final ArcOptions options;

    protected Arc(ArcOptions options) {
        this.options = options;
    }

    /** Takes the arc off the map. */
    public abstract void remove();
}
