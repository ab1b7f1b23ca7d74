// Stand-in for the Tencent WebService search SDK (com.tencent.lbssearch): a driving route request.
package com.tencent.lbssearch.object.param;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

/**
 * From and to; road type, heading and accuracy do not change the straight route computed here.
 */
public class DrivingParam {

    public enum RoadType {
        ON_SIDE_ROAD
    }

    public final LatLng from;
    public final LatLng to;

    public DrivingParam(LatLng from, LatLng to) {
        this.from = from;
        this.to = to;
    }

    public DrivingParam roadType(RoadType roadType) {
        return this;
    }

    public DrivingParam heading(int heading) {
        return this;
    }

    public DrivingParam accuracy(int accuracy) {
        return this;
    }
}
