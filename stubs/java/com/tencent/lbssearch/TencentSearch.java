// Stand-in for the Tencent WebService search SDK (com.tencent.lbssearch): route planning.
package com.tencent.lbssearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.lbssearch.httpresponse.HttpResponseListener;
import com.tencent.lbssearch.object.param.DrivingParam;
import com.tencent.lbssearch.object.result.DrivingResultObject;
import com.tencent.map.geolocation.TencentLocationUtils;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Computes routes here instead of asking the web service.
 */
public class TencentSearch {

    public TencentSearch(Context context) {
    }

    /**
     * One route: the straight line from the start to the end, with its great-circle length.
     * The answer comes through the listener from the main loop, as a web answer would.
     */
    public void getRoutePlan(DrivingParam param, final HttpResponseListener<DrivingResultObject> listener) {
        DrivingResultObject.Route route = new DrivingResultObject.Route();
        route.polyline = Arrays.asList(param.from, param.to);
        route.distance = (float) TencentLocationUtils.distanceBetween(param.from.latitude, param.from.longitude,
                param.to.latitude, param.to.longitude);
        final DrivingResultObject answer = new DrivingResultObject();
        answer.result = new DrivingResultObject.Result();
        answer.result.routes = new ArrayList<>();
        answer.result.routes.add(route);
        new Handler(Looper.getMainLooper()).post(() -> listener.onSuccess(200, answer));
    }
}
