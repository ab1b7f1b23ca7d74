// Stand-in for the Tencent WebService search SDK (com.tencent.lbssearch): driving route results.
package com.tencent.lbssearch.object.result;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.List;

public class DrivingResultObject {

    public Result result;

    public static class Result {
        public List<Route> routes;
    }

    public static class Route {
        /** Metres. */
        public float distance;
        public List<LatLng> polyline;
    }
}
