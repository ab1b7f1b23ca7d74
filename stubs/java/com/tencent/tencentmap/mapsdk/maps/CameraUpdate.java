// Stand-in for the Tencent map SDK (com.tencent.tencentmap.mapsdk.maps): a camera move.
package com.tencent.tencentmap.mapsdk.maps;

import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.LatLngBounds;

/**
 * Either a new camera position or a box to centre on; a box keeps the zoom as it is.
 */
public class CameraUpdate {

    private final CameraPosition position;
    private final LatLngBounds bounds;

    CameraUpdate(CameraPosition position, LatLngBounds bounds) {
        this.position = position;
        this.bounds = bounds;
    }

    CameraPosition apply(CameraPosition current) {
        return position != null ? position
                : new CameraPosition(bounds.getCenter(), current.zoom, current.tilt, current.bearing);
    }
}
