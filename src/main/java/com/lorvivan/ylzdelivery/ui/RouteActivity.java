/*
 * Loads a rider's open orders, shows them on a Tencent map, and orders them into a numbered route
 * that starts at the rider's current position. Setup runs initMapSettings and then initLocation,
 * which registers this class as the map's location source and starts the order fetch: status "2"
 * orders first, then status "3". setLatLngs turns the two order lists into stops in latLngsMap and
 * allDatas and sets dataIsReady. Each location fix stores deliveryLatLng and posts a runnable that
 * polls every 500 ms until calcLinesDist has both the fix and the stops. calcLinesDist then picks
 * stops greedily by straight-line distance, numbering markers, filling the list and drawing arcs.
 * The isStarted and dataIsReady flags gate this work, and planning empties latLngsMap.
 */
package com.lorvivan.ylzdelivery.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.predictor.library.utils.CNLog;
import com.predictor.library.utils.CNToastCustom;
import com.tencent.lbssearch.TencentSearch;
import com.tencent.lbssearch.httpresponse.HttpResponseListener;
import com.tencent.lbssearch.object.param.DrivingParam;
import com.tencent.lbssearch.object.result.DrivingResultObject;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;
import com.tencent.map.geolocation.TencentLocationUtils;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory;
import com.tencent.tencentmap.mapsdk.maps.LocationSource;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.Arc;
import com.tencent.tencentmap.mapsdk.maps.model.ArcOptions;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptor;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory;
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.LatLngBounds;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;
import com.tencent.tencentmap.mapsdk.maps.model.MyLocationStyle;
import com.lorvivan.ylzdelivery.R;
import com.lorvivan.ylzdelivery.adapter.RouteAdapter;
import com.lorvivan.ylzdelivery.base.SupportMapFragmentActivity;
import com.lorvivan.ylzdelivery.bean.OrderBean;
import com.lorvivan.ylzdelivery.bean.PageParamBean;
import com.lorvivan.ylzdelivery.bean.RiderOrderBean;
import com.lorvivan.ylzdelivery.callback.CallBackForGetDatas;
import com.lorvivan.ylzdelivery.net.RetrofitNetwork;
import com.lorvivan.ylzdelivery.utils.MapUtils;
import com.lorvivan.ylzdelivery.view.LoadingDialog;
import com.lorvivan.ylzdelivery.view.MyCustomView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Serves as the map's camera and click listener, the EasyPermissions callback, the map's location
 * source through activate and deactivate, and the Tencent location listener that receives fixes.
 */
public class RouteActivity extends SupportMapFragmentActivity
        implements TencentMap.OnCameraChangeListener, TencentMap.OnMapClickListener, EasyPermissions.PermissionCallbacks,
        LocationSource, TencentLocationListener {

    private Context mContext;
    private Marker markerLineSend;
    private Marker markerLineReceiver;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    private MarkerOptions options;
    private Marker marker;
    private RouteAdapter routeAdapter;
    @BindView(R.id.iv_positioning)
    ImageView iv_positioning;
    /**
     * Set true on the first successful fix; it is read only in the log line in onCameraChange.
     */
    private boolean locationFinished = false;
    private TencentLocationManager locationManager;
    private TencentLocationRequest locationRequest;
    private MyLocationStyle locationStyle;
    /**
     * Listener that the map passes to activate; onLocationChanged forwards each fix to it so the
     * map draws the rider, and deactivate clears it.
     */
    private OnLocationChangedListener locationChangedListener;
    /**
     * Rider's latest fix, replaced on every successful location callback; it is null until the
     * first one, and both planners return early while it is null.
     */
    private LatLng deliveryLatLng;
    private List<LatLng> sendLatLng = new ArrayList<>();
    private List<LatLng> receiveLatLng = new ArrayList<>();
    /**
     * Stops to plan, keyed by the LatLng object: true for the sender point of an order awaiting
     * pickup, false for the receiver point of an order to deliver. calcLinesDist removes each stop
     * as it places it, so after a plan the map is empty until setLatLngs refills it.
     */
    private Map<LatLng, Boolean> latLngsMap = new IdentityHashMap<>();
    /**
     * Gate for the planners: setLatLngs sets it, and initMapSettings and the positioning button
     * clear it before orders are fetched again.
     */
    private boolean dataIsReady = false;
    /**
     * Holds the same LatLng objects as latLngsMap, each mapped to its OrderBean. Lookups succeed
     * only with those exact objects, which is why getNearestPoint returns the key itself rather
     * than a copy.
     */
    private Map<LatLng, OrderBean> allDatas;
    /**
     * Orders fetched with status "2"; only their sender coordinates become stops.
     */
    public List<RiderOrderBean.ListBean> datasForTake = new ArrayList<>();
    /**
     * Orders fetched with status "3"; only their receiver coordinates become stops.
     */
    public List<RiderOrderBean.ListBean> datasForSend = new ArrayList<>();
    /**
     * Every arc drawLatLng adds, kept so onStop can remove them from the map.
     */
    private List<Arc> arcList = new ArrayList<>();

    @Override
    public void onCameraChangeFinished(CameraPosition cameraPosition) {
        //场景动画结束时会回调
    }

    /**
     * Receives a driving distance from calcDrivingDist: 0 when both ends are equal and -1 when
     * planning fails or returns no result.
     */
    interface CallBackDist {
        void result(float distance);
    }

    /**
     * Fetches one page of rider orders with the given status and reports to callBack. On a
     * successful response it passes the total, the list, and isFirst = true only for page 1. On
     * failure it passes total -1 with a null list, so callers must check total before touching the
     * list.
     */
    public void getNetDatas(final int pageNum, int pageSize, String orderStatus
            , final CallBackForGetDatas callBack) {
        PageParamBean pageParamBean = new PageParamBean();
        pageParamBean.setPageNum("" + pageNum);
        pageParamBean.setPageSize("" + pageSize);
        pageParamBean.setOrderStatus(orderStatus);
        // The page fields are sent as strings inside a JSON body; for example, page 1 of size 10
        // with status "2" is serialized from the bean.
        RequestBody requestBody = RequestBody.create(
                new Gson().toJson(pageParamBean), MediaType.parse("application/json; charset=utf-8"));
        RetrofitNetwork.getInstance().getRiderOrder(mContext, requestBody, new RetrofitNetwork.NetResult() {
            @Override
            public void success(Object object) {
                RiderOrderBean riderOrderBean = (RiderOrderBean) object;
                CNLog.PRINTDATA("打印骑手待取货订单：" + new Gson()
                        .toJson(riderOrderBean, RiderOrderBean.class));
                // Callers in this class always ask for page 1, so they always receive isFirst as
                // true.
                if (pageNum == 1) {
                    //获取第一次数据
                    callBack.success(riderOrderBean.getTotal(), riderOrderBean.getList(), true);
                } else {
                    callBack.success(riderOrderBean.getTotal(), riderOrderBean.getList(), false);
                }
            }

            @Override
            public void error(String msg) {
                // The loading dialog is closed here even though the caller may go on to fetch more
                // orders or plan a route.
                callBack.success(-1, null, false);
                CNLog.PRINTDATA("获取骑手订单列表数据失败：" + msg);
                LoadingDialog.unShow();
            }
        });
    }

    /**
     * 获取待送货
     * 待取货（待送货3）
     */
    private void getSendDatas() {
        // The list is cleared before the request, so it is empty while the request is in flight.
        datasForSend.clear();
        getNetDatas(1, 10, "3", new CallBackForGetDatas() {
            @Override
            public void success(int total, List<RiderOrderBean.ListBean> datas, boolean isFirst) {
                // A failed fetch leaves the list empty but still falls through to setLatLngs.
                if (total != -1) {
                    if (isFirst) {
                        datasForSend.addAll(datas);
                    }
                }
                // Runs after both fetches whatever their outcome, so dataIsReady ends up true even
                // if both requests fail.
                setLatLngs();
            }
        });
    }

    /**
     * 待接单（待取货2）
     */
    private void getDatas() {
        // Starts the fetch chain: pickups first, then getSendDatas. The chain is sequential, so
        // setLatLngs sees both lists filled.
        datasForTake.clear();
        getNetDatas(1, 10, "2", new CallBackForGetDatas() {
            @Override
            public void success(int total, List<RiderOrderBean.ListBean> datas, boolean isFirst) {
                if (total != -1) {
                    if (isFirst) {
                        datasForTake.addAll(datas);
                        // Deliveries are fetched only after pickups arrive, or after their failure
                        // in the else branch.
                        getSendDatas();
                    }
                } else {
                    getSendDatas();
                }
            }
        });
    }

    /**
     * 设置路线数据
     */
    private void setLatLngs() {
        // Both maps are rebuilt from the current lists, so stops left from a partly drained
        // earlier plan are dropped.
        latLngsMap.clear();
        allDatas = new IdentityHashMap<>();
        CNLog.PRINTDATA("打印获取坐标数据：" + datasForSend.size() + "-----" + datasForTake.size());
        if (datasForTake != null && datasForTake.size() > 0) {
            for (int i = 0; i < datasForTake.size(); i++) {
                double sendLat = 0.0;
                double sendLon = 0.0;
                if (datasForTake.get(i).getSendLat() != null) {
                    // The coordinate is read through toString; text that is not a number makes
                    // parseDouble throw NumberFormatException.
                    sendLat = Double.parseDouble(datasForTake.get(i).getSendLat().toString());
                }
                if (datasForTake.get(i).getSendLon() != null) {
                    sendLon = Double.parseDouble(datasForTake.get(i).getSendLon().toString());
                }
                CNLog.PRINTDATA("打印获取坐标数据：lat:" + sendLat + ",lon:" + sendLon);
                // Only strictly positive latitude and longitude are kept, so a missing coordinate
                // (left at 0.0) or any value at or below zero drops the order from the route.
                if (sendLat > 0.0 && sendLon > 0.0) {
                    //过滤没有取货地址的订单
                    LatLng latLng = new LatLng(sendLat, sendLon);
                    sendLatLng.add(latLng);
                    // Both maps compare keys by identity, so two orders at an equal LatLng are
                    // two stops.
                    latLngsMap.put(latLng, true);
                    OrderBean orderBean = new OrderBean(datasForTake.get(i), true);
                    allDatas.put(latLng, orderBean);
                }
            }
        }
        if (datasForSend != null && datasForSend.size() > 0) {
            for (int i = 0; i < datasForSend.size(); i++) {
                double rcLat = 0.0;
                double rcLon = 0.0;
                if (datasForSend.get(i).getReceiverLat() != null) {
                    rcLat = Double.parseDouble(datasForSend.get(i).getReceiverLat().toString());
                }
                if (datasForSend.get(i).getReceiverLon() != null) {
                    rcLon = Double.parseDouble(datasForSend.get(i).getReceiverLon().toString());
                }
                CNLog.PRINTDATA("打印获取坐标数据：lat:" + rcLat + ",lon:" + rcLon);
                if (rcLat > 0.0 && rcLon > 0.0) {
                    //过滤没有送货地址的订单
                    LatLng latLng = new LatLng(rcLat, rcLon);
                    receiveLatLng.add(latLng);
                    latLngsMap.put(latLng, false);
                    OrderBean orderBean = new OrderBean(datasForSend.get(i), false);
                    allDatas.put(latLng, orderBean);
                }
            }
        }
        // calcLinesDist and calcDist wait for this flag. It is set even when both lists are empty;
        // then calcLinesDist only closes the loading dialog.
        dataIsReady = true;
    }

    @Override
    protected void initView() {
        // mContext must be set before LoadingDialog.show and before the later permission and
        // network calls that use it.
        mContext = this;
        CNLog.PRINTDATA("初始化地图view");
        ButterKnife.bind(this);
        LoadingDialog.show(mContext);
        initMap();
        // With isStarted false, the polling runnable keeps rescheduling itself until the first
        // plan is drawn.
        isStarted = false;
    }

    /**
     * Asks Tencent route search for a driving route from from to to and reports the first route's
     * distance through callBackDist. Equal endpoints short-circuit to 0 without a request. A null
     * result or a request failure reports -1.
     */
    private void calcDrivingDist(LatLng from, LatLng to, final CallBackDist callBackDist) {
        if (from.equals(to)) {
            callBackDist.result(0);
            return;
        }
        DrivingParam param = new DrivingParam(from, to);
        // Request options: side-road route type, heading 90 and accuracy 30.
        param.roadType(DrivingParam.RoadType.ON_SIDE_ROAD); //设置路线规划种类
        param.heading(90);
        param.accuracy(30);
        TencentSearch tencentSearch = new TencentSearch(this);
        //开始路线规划
        tencentSearch.getRoutePlan(param, new HttpResponseListener<DrivingResultObject>() {
            @Override
            public void onSuccess(int i, DrivingResultObject drivingResultObject) {
                if (drivingResultObject == null) {
                    callBackDist.result(-1);
                    return;
                }
                //取第一条路线的距离
                float distance = drivingResultObject.result.routes.get(0).distance;
                // The callback runs before the camera move below, so that move is the last one; it
                // replaces any camera position the callback set.
                callBackDist.result(distance);
                LatLngBounds bounds = LatLngBounds.builder().include(drivingResultObject.result.routes.get(0).polyline).build();
                // Fits the camera to this route's polyline with 100 px padding.
                tencentMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 100));
            }

            @Override
            public void onFailure(int i, String s, Throwable throwable) {
                callBackDist.result(-1);
            }
        });
    }

    private void initMap() {
        // tencentMap may be null here; mapUiSettings then stays null and initMapSettings returns
        // early.
        if (tencentMap != null) {
            mapUiSettings = tencentMap.getUiSettings();
        }
    }

    /**
     * Draws one arc per leg: from start to the first stop, then from each stop to the next, in
     * list order. It then fits the camera to the start point plus every stop with 100 px padding
     * and closes the loading dialog. Example: stops A, B from rider R give arcs R→A and A→B, and
     * the bounds cover R, A and B.
     */
    private void markArcView(LatLng start, List<ResultLatLngBean> latLngList) {
        List<LatLng> totalPoint = new ArrayList<>();
        LatLng latLngFrom = null;
        for (int i = 0; i < latLngList.size(); i++) {
            LatLng latLngTo = latLngList.get(i).getLatLng();
            if (latLngFrom == null) {
                // The start point is added only once, on the first pass, when no previous stop
                // exists.
                totalPoint.add(start);
                drawLatLng(start, latLngTo, latLngList.get(i).isSend());
            } else {
                drawLatLng(latLngFrom, latLngTo, latLngList.get(i).isSend());
            }
            latLngFrom = latLngTo;
            totalPoint.add(latLngFrom);
            CNLog.PRINTDATA("打印获取坐标数据:"+latLngTo
                    +"-isSend:"+latLngList.get(i).isSend()
                    +"-距离："+latLngList.get(i).getDistance());
        }
        LatLngBounds bounds = LatLngBounds.builder().include(totalPoint).build();
        tencentMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 100));
        LoadingDialog.unShow();
    }

    /**
     * The arc's colour follows the stop at its end: blue for a pickup (isSend true) and green for
     * a delivery. Otherwise both branches use the same 30° bend, 20 px width and arrow.
     */
    private void drawLatLng(LatLng start, LatLng end, boolean isSend) {
        if (isSend) {
            ArcOptions arcOptions = new ArcOptions();
            arcOptions.points(start, end);
            arcOptions.angle(30);
            arcOptions.width(20);
            arcOptions.isShowArrow();
            arcOptions.showArrow(true);
            arcOptions.color(Color.parseColor("#1A68FF"));
            // The returned Arc is kept so cleanMarkArcView can remove it later.
            arcList.add(tencentMap.addArc(arcOptions));
        } else {
            ArcOptions arcOptions = new ArcOptions();
            arcOptions.points(start, end);
            arcOptions.angle(30);
            arcOptions.width(20);
            arcOptions.isShowArrow();
            arcOptions.showArrow(true);
            arcOptions.color(Color.parseColor("#009D3C"));
            arcList.add(tencentMap.addArc(arcOptions));
        }
    }

    /**
     * Removes every recorded arc from the map, but the list itself keeps its entries.
     */
    private void cleanMarkArcView() {
        for (int i = 0; i < arcList.size(); i++) {
            arcList.get(i).remove();
        }
    }

    @Override
    protected void onDestroy() {
        // Drops any pending poll so calcLinesDist cannot run on a destroyed activity.
        handler.removeCallbacks(runnable);
        super.onDestroy();
    }

    @Override
    public void onStop() {
        // Arcs are removed when the activity stops; markers stay until clearAllOverlays.
        cleanMarkArcView();
        super.onStop();
    }

    private void initMapSettings() {
        //腾讯地图控件处理
        if (mapUiSettings == null) {
            // Without UI settings nothing below runs, so neither location nor orders are requested
            // and the loading dialog stays open.
            return;
        }
        //设置logo缩放比例
        mapUiSettings.setLogoScale(0.7f);
        //设置logo位置
        mapUiSettings.setLogoPosition(4);
        //去除定位按钮
        mapUiSettings.setMyLocationButtonEnabled(false);
        //设置指南针的边距
        mapUiSettings.setCompassExtraPadding(10, 10);
        //设置地图视角改变监听器，重写此方法控制地图视角变化
        tencentMap.setOnCameraChangeListener(this);
        //设置地图点击监听器，点击地图回调此方法
        tencentMap.setOnMapClickListener(this);
        //用于设置 LOGO 位置和边距。
        mapUiSettings.setLogoPosition(3, new int[]{130, 10});
        // Cleared before fetching so the planners wait for the fresh order lists.
        dataIsReady = false;
        initLocation();
    }

    private void initLocation() {
        // Privacy consent is declared before the location manager instance is obtained.
        TencentLocationManager.setUserAgreePrivacy(true);
        locationManager = TencentLocationManager.getInstance(mContext);
        //设置坐标系
        locationManager.setCoordinateType(TencentLocationManager.COORDINATE_TYPE_GCJ02);
        locationRequest = TencentLocationRequest.create();
        // One fix every 300000 ms, that is every 5 minutes.
        locationRequest.setInterval(300000);
        // Registers this class as the map's location source, so the map uses activate and
        // deactivate to start and stop updates.
        tencentMap.setLocationSource(this);
        //true--定位按钮落在地图上的时候会自动回到自己位置。false不会
        tencentMap.setMyLocationEnabled(true);
        //启用缩放手势
        mapUiSettings.setZoomGesturesEnabled(true);
        //设置定位点的图标
        setLocMarkerStyle();
        // The style is applied once as built and again after myLocationType(0) is set on it.
        tencentMap.setMyLocationStyle(locationStyle);
        locationStyle = locationStyle.myLocationType(0);
        tencentMap.setMyLocationStyle(locationStyle);
        // Order loading starts here, in parallel with the wait for the first fix.
        getDatas();
    }

    /**
     * 设置定位点的图标
     */
    private void setLocMarkerStyle() {
        //设置定位蓝点
        locationStyle = new MyLocationStyle();
        // The rider icon is first scaled to 80×80 px by getBitMap.
        BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(getBitMap(R.mipmap.rider_icon));
        //设置图标样式
        locationStyle.icon(bitmapDescriptor);
        //设置边框的宽度
        locationStyle.strokeWidth(10);
        //设置圆形的填充颜色
        locationStyle.fillColor(getResources().getColor(R.color.main_color2));
    }

    @Override
    protected void onResume() {
        super.onResume();
        ImmersionBar.with(this)
                .statusBarDarkFont(true)   //状态栏字体是深色，不写默认为亮色
                .navigationBarDarkIcon(true)   //导航栏图标是深色，不写默认为亮色
                .autoDarkModeEnable(true)
                .autoStatusBarDarkModeEnable(true, 0.2f)
                .autoNavigationBarDarkModeEnable(true, 0.2f)
                .init();
    }

    /**
     * 计算缩放大小
     */
    private Bitmap getBitMap(int id) {
        // Scales the decoded resource to exactly 80×80 px, stretching if the aspect ratio differs.
        // Example: a 160×120 source gets factors 0.5 and 80/120 ≈ 0.667, giving 80×80.
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), id);
        int newWidth = 80;
        int newHeight = 80;
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        // The last argument turns on bilinear filtering for the scaled copy.
        return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
    }

    @Override
    protected void initData() {
        String perms1 = "android.permission.ACCESS_FINE_LOCATION";
        String perms2 = "android.permission.ACCESS_COARSE_LOCATION";
        String perms3 = "android.permission.READ_PHONE_STATE";
        // initMapSettings runs right after this check, without waiting for the answer to a
        // permission request; the grant and deny callbacks below do nothing.
        if (EasyPermissions.hasPermissions(mContext, perms1, perms2, perms3)) {
            Log.i("location", "已获取权限");
        } else {
            EasyPermissions.requestPermissions(this, "必要的权限", 0, perms1, perms2, perms3);
        }
        initMapSettings();
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {

    }

    /**
     * A new adapter is built for every plan, showing the orders in planned order with their
     * positions set.
     */
    private void initAdapter(List<OrderBean> list) {
        routeAdapter = new RouteAdapter(mContext, list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(routeAdapter);
    }

    /**
     * 添加点位坐标
     */
    private void addMarker(LatLng latLng, int tag, boolean isSend) {
        //添加marker点
        MarkerOptions markerOptions = new MarkerOptions().position(latLng);
        // tag is the stop's position in the route, shown inside the circle and used as the marker
        // title. Pickups get a blue circle and deliveries a green one; both use z-index 100 with
        // the info window off. Each marker field keeps only the latest marker of its branch.
        if (isSend) {
            MyCustomView iconCircleWithLongPressEnabled = new MyCustomView(this);
            iconCircleWithLongPressEnabled.setText(tag + "");
            //设置箭头颜色
            iconCircleWithLongPressEnabled.setArrowColor(Color.WHITE);
            //设置圆圈边框颜色
            iconCircleWithLongPressEnabled.setBorderColor(Color.WHITE);
            //设置圆圈边框的宽度
            iconCircleWithLongPressEnabled.setBorderWidth(4);
            //设置圆圈的半径，单位px
            iconCircleWithLongPressEnabled.setCircleRadius(29);
            //设置圆圈填充颜色
            iconCircleWithLongPressEnabled.setCircleColor(Color.parseColor("#1A68FF"));
            //设置标记的图标
            markerOptions.icon(MapUtils.getBitmapDescriptorFromView(
                    this, iconCircleWithLongPressEnabled));
            markerOptions.zIndex(100f);
            markerOptions.title(tag + "");
            //标记添加到地图上:添加图标;
            markerLineReceiver = tencentMap.addMarker(markerOptions);
            markerLineReceiver.setInfoWindowEnable(false);
        } else {
            MyCustomView iconCircleWithLongPressEnabled = new MyCustomView(this);
            iconCircleWithLongPressEnabled.setText(tag + "");
            //设置箭头颜色
            iconCircleWithLongPressEnabled.setArrowColor(Color.WHITE);
            //设置圆圈边框颜色
            iconCircleWithLongPressEnabled.setBorderColor(Color.WHITE);
            //设置圆圈边框的宽度
            iconCircleWithLongPressEnabled.setBorderWidth(4);
            //设置圆圈的半径，单位px
            iconCircleWithLongPressEnabled.setCircleRadius(29);
            //设置圆圈填充颜色
            iconCircleWithLongPressEnabled.setCircleColor(Color.parseColor("#009D3C"));
            //设置标记的图标
            markerOptions.icon(MapUtils.getBitmapDescriptorFromView(
                    this, iconCircleWithLongPressEnabled));
            markerOptions.title(tag + "");
            markerOptions.zIndex(100f);
            //标记添加到地图上:添加图标;
            markerLineSend = tencentMap.addMarker(markerOptions);
            markerLineSend.setInfoWindowEnable(false);
        }
    }

    @Override
    protected void initListener() {
        iv_positioning.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // As at the start, the route is planned again once the fix and the orders are in.
                isStarted = false;
                dataIsReady = false;
                initLocation();
            }
        });
    }

    /**
     * 最优路线集合
     */
    List<ResultLatLngBean> resultLatLngBeanList = new ArrayList<>();
    List<ResultLatLngBean> finishLatLngBeanList = new ArrayList<>();
    private List<OrderBean> finishAllDatas;

    long time = 5;

    /**
     * 计算骑手到目标点的距离,最优路线
     */
    private void calcDist() {

        if (deliveryLatLng == null || latLngsMap.size() <= 0 || !dataIsReady) {
            return;
        }
        // Set before any result arrives, so the polling runnable stops even if a request later
        // fails.
        isStarted = true;
        // resultLatLngBeanList is shared with getNearestPoint, which also clears it.
        resultLatLngBeanList.clear();
        //目标点
        Iterator<LatLng> it = latLngsMap.keySet().iterator();
        while (it.hasNext()) {
            final LatLng key = it.next();
            final boolean isSend = latLngsMap.get(key);
            // Requests run concurrently, one per stop, so the callback below is entered once per
            // stop.
            calcDrivingDist(deliveryLatLng, key, new CallBackDist() {
                @Override
                public void result(float dist) {
                    if (dist != -1) {
                        CNLog.PRINTDATA("添加计算结果:" + (key) + "--" +
                                isSend + "--" + dist + "---个数：" + (resultLatLngBeanList.size()) + "-" + latLngsMap.size());
                        resultLatLngBeanList.add(new ResultLatLngBean(key, isSend, dist));
                        // Only a full set of successful results draws the route; one failure keeps
                        // the count short, so nothing is drawn for this run.
                        if (resultLatLngBeanList.size() == latLngsMap.size() &&
                                resultLatLngBeanList != null && resultLatLngBeanList.size() > 0) {
                            //排序
                            Collections.sort(resultLatLngBeanList,
                                    (o1, o2) -> {
                                        if (o1.getDistance() > o2.getDistance()) {
                                            return 1;
                                        } else if (o1.getDistance() < o2.getDistance()) {
                                            return -1;
                                        } else {
                                            return 0;
                                        }
                                    });
                            //设置跑线
                            markArcView(deliveryLatLng, resultLatLngBeanList);
                        }
                    } else {
                        // Each failed request closes the dialog and shows its own toast.
                        LoadingDialog.unShow();
                        CNToastCustom.showCustomToast(mContext, "获取路线规划失败，请稍后再试！", 180, 60, 10, 179, 14, false);
                    }
                }
            });
        }
    }

    /**
     * 定时计算最优路线，直到计算完成
     */
    boolean isStarted = false;
    /**
     * Created on the main thread's looper here, so posted runs happen on the UI thread where the
     * map is touched.
     */
    Handler handler = new Handler();
    /**
     * Polls every 500 ms until calcLinesDist has both a rider position and the loaded orders and
     * sets isStarted. Before that it returns early and the runnable reschedules itself. onDestroy
     * removes it.
     */
    Runnable runnable = new Runnable() {
        // One poll: try to plan, then stop polling once the plan has started or reschedule in 500
        // ms.
        public void run() {
            calcLinesDist();//定时执行
            if (isStarted) {
                handler.removeCallbacks(runnable);
            } else {
                //延迟500毫秒循环调用runnable
                handler.postDelayed(runnable, 500);
            }
        }
    };


    /**
     * Builds the route greedily. It takes the stop nearest to the rider, then repeatedly the stop
     * nearest to the last one taken, giving each a 1-based number, a marker, and its OrderBean in
     * order. Example: A is 1 km from the rider, B 2 km and C 3 km; from A, C is 1 km and B 2.5 km,
     * so the route is A, C, B.
     */
    private void calcLinesDist() {
        if (deliveryLatLng == null || !dataIsReady) {
            return;
        }
        // Set before the empty check, so a fix that arrives after a plan sees the drained map,
        // closes the dialog, and does not redraw.
        isStarted = true;
        if (latLngsMap.size() <= 0) {
            // No order has a point to plan for.
            LoadingDialog.unShow();
            return;
        }
        // The new stops replace the markers and arcs of an earlier plan.
        tencentMap.clearAllOverlays();
        finishLatLngBeanList.clear();
        finishAllDatas = new ArrayList<>();

        // latLngsMap is non-empty here, which getNearestPoint needs for its get(0).
        ResultLatLngBean resultLatLngBean = getNearestPoint(deliveryLatLng, latLngsMap);
        int i = 1;
        OrderBean orderBean = allDatas.get(resultLatLngBean.getLatLng());
        // The position set on the OrderBean is what the list shows and matches the marker number.
        orderBean.setPos(i);
        finishAllDatas.add(orderBean);
        finishLatLngBeanList.add(resultLatLngBean);
        addMarker(resultLatLngBean.getLatLng(), i, resultLatLngBean.isSend());
        i++;
        LatLng lastKeyLatLng = resultLatLngBean.getLatLng();
        // Removing by the very key object works with the identity map; an equal but separate
        // LatLng would not match.
        latLngsMap.remove(lastKeyLatLng);
        while (latLngsMap.size() > 0) {
            resultLatLngBean = getNearestPoint(lastKeyLatLng, latLngsMap);
            orderBean = allDatas.get(resultLatLngBean.getLatLng());
            orderBean.setPos(i);
            finishAllDatas.add(orderBean);
            finishLatLngBeanList.add(resultLatLngBean);
            addMarker(resultLatLngBean.getLatLng(), i, resultLatLngBean.isSend());
            latLngsMap.remove(resultLatLngBean.getLatLng());
            lastKeyLatLng = resultLatLngBean.getLatLng();
            i++;
        }
        // The list and the arcs use the same order, since both come from the loop above.
        initAdapter(finishAllDatas);
        markArcView(deliveryLatLng, finishLatLngBeanList);
    }

    /**
     * Computes the straight-line distance from basicLatLng to every stop, sorts ascending and
     * returns the nearest entry. The entry holds the map's own key object, so callers can use it
     * with latLngsMap and allDatas. It reuses the shared resultLatLngBeanList. The map must not be
     * empty.
     */
    private ResultLatLngBean getNearestPoint(LatLng basicLatLng, Map<LatLng, Boolean> latLngsMap) {
        resultLatLngBeanList.clear();
        Iterator<LatLng> iterator = latLngsMap.keySet().iterator();
        while (iterator.hasNext()) {
            final LatLng key = iterator.next();
            final boolean isSend = latLngsMap.get(key);
            double distance = TencentLocationUtils.distanceBetween(basicLatLng.getLatitude(),
                    basicLatLng.getLongitude(), key.getLatitude(), key.getLongitude());
            resultLatLngBeanList.add(new ResultLatLngBean(key, isSend, distance));
        }
        //排序
        if (this.resultLatLngBeanList != null && this.resultLatLngBeanList.size() > 0) {
            // The sort is stable, so among equal distances the key met first in the identity map's
            // unspecified order wins.
            Collections.sort(this.resultLatLngBeanList,
                    (o1, o2) -> {
                        if (o1.getDist() > o2.getDist()) {
                            return 1;
                        } else if (o1.getDist() < o2.getDist()) {
                            return -1;
                        } else {
                            return 0;
                        }
                    });
        }
        return resultLatLngBeanList.get(0);
    }

    @Override
    public void onLocationChanged(TencentLocation tencentLocation, int errorCode, String reason) {
        //定位回调监听器
        if (errorCode == TencentLocation.ERROR_OK && locationChangedListener != null) {
            Location location = new Location(tencentLocation.getProvider());
            //设置经纬度以及精度
            location.setLatitude(tencentLocation.getLatitude());
            location.setLongitude(tencentLocation.getLongitude());
            location.setAccuracy(tencentLocation.getAccuracy());
            // Passing the fix on lets the map draw the rider marker with the style set in
            // setLocMarkerStyle.
            locationChangedListener.onLocationChanged(location);
            CNLog.PRINTDATA("打印获取的骑手的位置信息1：" +
                    tencentLocation.getLatitude() + "-" + tencentLocation.getLongitude());
            locationFinished = true;
            deliveryLatLng = new LatLng(tencentLocation.getLatitude(), tencentLocation.getLongitude());
            // Every good fix posts a poll; whether it plans depends on dataIsReady and on
            // latLngsMap still holding stops.
            handler.post(runnable);
        }
    }

    /**
     * 激活定位
     */
    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {
        this.locationChangedListener = onLocationChangedListener;
        if (locationManager == null) {
            // deactivate dropped them: they are made again as initLocation makes them.
            locationManager = TencentLocationManager.getInstance(mContext);
            locationRequest = TencentLocationRequest.create();
            locationRequest.setInterval(300000);
        }
        //创建定位请求
        int error = locationManager.requestLocationUpdates(locationRequest, this, Looper.myLooper());
        // 0 means the listener was registered; codes 1, 2 and 3 each show a toast describing the
        // failure, and other codes are ignored.
        switch (error) {
            case 0:// 注册位置监听器成功
                break;
            case 1:
                Toast.makeText(mContext, "设备缺少使用腾讯定位服务需要的基本条件", Toast.LENGTH_SHORT).show();
                break;
            case 2:
                Toast.makeText(mContext, "manifest 中配置的 key 不正确", Toast.LENGTH_SHORT).show();
                break;
            case 3:
                Toast.makeText(mContext, "自动加载libtencentloc.so失败", Toast.LENGTH_SHORT).show();
                break;
            default:
        }
    }

    /**
     * 停止定位
     */
    @Override
    public void deactivate() {
        // After this, locationManager and locationRequest are null until activate or initLocation
        // makes them again.
        locationManager.removeUpdates(this);
        locationManager = null;
        locationRequest = null;
        locationChangedListener = null;
    }

    /**
     * 地图视角移动过程中的回调，返回此时的位置
     */
    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
        // Only logs the camera target and whether a fix has arrived.
        CNLog.PRINTDATA("打印获取的骑手的位置信息2：" +
                cameraPosition.target.getLatitude() + "-" +
                cameraPosition.target.getLongitude()+"-finished:"+locationFinished);
    }

    /**
     * 在设置的经纬度坐标添加标记点
     */
    private void setMarker(double latitude, double longitude, String title) {
        LatLng latLng = new LatLng(latitude, longitude);
        tencentMap.clearAllOverlays();
        options = new MarkerOptions().position(latLng);
        options.title(title);
        //添加到地图上--添加图标
        marker = tencentMap.addMarker(options);
        //打开标记上面的信息窗
        marker.setInfoWindowEnable(true);
    }

    /**
     * 点击地图的回调监听，移动视角到点击的坐标
     */
    @Override
    public void onMapClick(LatLng latLng) {
        // Centres the camera on the tapped point at zoom 15, with the other two angles at 0.
        tencentMap.moveCamera(CameraUpdateFactory.newCameraPosition(
                new CameraPosition(latLng, 15f, 0f, 0f)));
    }

    /**
     * One stop with its kind and a distance. distance holds a driving distance from calcDist, and
     * dist a straight-line distance from getNearestPoint. Each constructor sets only one of the
     * two, leaving the other at 0.
     */
    class ResultLatLngBean {

        private int position;
        private LatLng latLng;
        private boolean isSend;
        private float distance;
        private double dist;

        public int getPosition() {
            return position;
        }

        public double getDist() {
            return dist;
        }

        public void setDist(double dist) {
            this.dist = dist;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        public LatLng getLatLng() {
            return latLng;
        }

        public void setLatLng(LatLng latLng) {
            this.latLng = latLng;
        }

        public boolean isSend() {
            return isSend;
        }

        public void setSend(boolean send) {
            isSend = send;
        }

        public float getDistance() {
            return distance;
        }

        public void setDistance(float distance) {
            this.distance = distance;
        }

        /**
         * Java picks this overload for a float argument, as calcDist passes; a double argument, as
         * from getNearestPoint, selects the next one.
         */
        public ResultLatLngBean(LatLng latLng, boolean isSend, float distance) {
            this.latLng = latLng;
            this.isSend = isSend;
            this.distance = distance;
        }

        public ResultLatLngBean(LatLng latLng, boolean isSend, double dist) {
            this.latLng = latLng;
            this.isSend = isSend;
            this.dist = dist;
        }
    }

    @Override
    public void onStatusUpdate(String s, int i, String s1) {
    }
}
