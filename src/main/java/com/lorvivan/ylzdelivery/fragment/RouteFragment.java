/*
 * Shows a map with arcs that link the pickup and delivery points of the rider's orders held by
 * DeliveryActivity, and marks the rider's own location with a scaled icon. initView binds the
 * views, shows the loading dialog and fetches the map. initData asks for location and phone-state
 * permissions and then calls initMapSettings whatever the answer. That method sets up the map UI,
 * makes this fragment the location source and calls setLatLngs. setLatLngs collects the
 * coordinates from the activity's two order lists, and markArcView draws them and hides the
 * dialog. The map then calls activate and deactivate, and fixes are passed on through the listener
 * it gave. Arcs are removed in onStop; the map view is destroyed in onDestroy.
 */
package com.lorvivan.ylzdelivery.fragment;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.location.Location;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.predictor.library.utils.CNLog;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory;
import com.tencent.tencentmap.mapsdk.maps.LocationSource;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.Arc;
import com.tencent.tencentmap.mapsdk.maps.model.ArcOptions;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptor;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory;
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;
import com.tencent.tencentmap.mapsdk.maps.model.MyLocationStyle;
import com.lorvivan.ylzdelivery.DeliveryActivity;
import com.lorvivan.ylzdelivery.R;
import com.lorvivan.ylzdelivery.adapter.DeliveryAdapter;
import com.lorvivan.ylzdelivery.base.SupportMapBaseFragment;
import com.lorvivan.ylzdelivery.bean.RiderOrderBean;
import com.lorvivan.ylzdelivery.view.LoadingDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pub.devrel.easypermissions.EasyPermissions;

public class RouteFragment extends SupportMapBaseFragment implements TencentMap.OnCameraChangeListener, TencentMap.OnMapClickListener, EasyPermissions.PermissionCallbacks, LocationSource, TencentLocationListener {


    /**
     * Created in initLocation, used by activate, and set to null by deactivate.
     */
    private TencentLocationManager locationManager;
    private TencentLocationRequest locationRequest;

    //声明一个LocationSource.OnLocationChangedListener对象
    private LocationSource.OnLocationChangedListener locationChangedListener;

    /**
     * Used only by setMarker.
     */
    private MarkerOptions options;
    private Marker marker;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    private MyLocationStyle locationStyle;


    /**
     * Set to true once a fix has been passed to the map.
     */
    private boolean locationFinished = false;

    DeliveryAdapter deliveryAdapter;


    /**
     * Sender points of pickup orders; receiveLatLng holds receiver points from both lists.
     */
    private List<LatLng> sendLatLng = new ArrayList<>();
    private List<LatLng> receiveLatLng = new ArrayList<>();
    /**
     * Each point maps to true for a pickup order's sender point and to false for a receiver point;
     * it is a HashMap, so markArcView walks the keys in the map's order, not in the order they
     * were added.
     */
    private Map<LatLng, Boolean> latLngsMap = new HashMap<>();
    /**
     * Arcs added by drawLatLng, kept so that cleanMarkArcView can remove them from the map.
     */
    private List<Arc> arcList = new ArrayList<>();


    public static RouteFragment newInstance() {
        return new RouteFragment();
    }

    /**
     * Coordinates are read through toString and Double.parseDouble, so text that is not a number
     * throws. A null field becomes 0, and a point is kept only when both lat and lon are above 0;
     * for example lat 30.5 with a null lon gives lon 0 and the point is skipped.
     */
    private void setLatLngs() {
        // The host must be a DeliveryActivity, or this cast throws.
        DeliveryActivity deliveryActivity = (DeliveryActivity) getActivity();
        List<RiderOrderBean.ListBean> datasForTake = deliveryActivity.datasForTake;
        List<RiderOrderBean.ListBean> datasForSend = deliveryActivity.datasForSend;
        CNLog.PRINTDATA("打印获取坐标数据：" + datasForSend.size() + "-----" + datasForTake.size());
        if (datasForTake != null && datasForTake.size() > 0) {
            for (int i = 0; i < datasForTake.size(); i++) {
                double lat = datasForTake.get(i).getSendLat() != null ? Double.parseDouble(datasForTake.get(i).getSendLat().toString()) : 0;
                double lon = datasForTake.get(i).getSendLon() != null ? Double.parseDouble(datasForTake.get(i).getSendLon().toString()) : 0;
                CNLog.PRINTDATA("打印获取坐标数据：" + "lat:" + lat + ",lon:" + lon);
                if (lat > 0 && lon > 0) {
                    LatLng sendPoint = new LatLng(lat, lon);

                    sendLatLng.add(sendPoint);

                    latLngsMap.put(sendPoint, true);
                }

                double lat2 = datasForTake.get(i).getReceiverLat() != null ? Double.parseDouble(datasForTake.get(i).getReceiverLat().toString()) : 0;
                double lon2 = datasForTake.get(i).getReceiverLon() != null ? Double.parseDouble(datasForTake.get(i).getReceiverLon().toString()) : 0;
                CNLog.PRINTDATA("打印获取坐标数据：" + "lat:" + lat2 + ",lon:" + lon2);
                if (lat2 > 0 && lon2 > 0) {
                    LatLng receivePoint = new LatLng(lat2, lon2);
                    receiveLatLng.add(receivePoint);
                    latLngsMap.put(receivePoint, false);
                }
            }
        }

        // Orders in datasForSend add only their receiver point.
        if (datasForSend != null && datasForSend.size() > 0) {
            for (int i = 0; i < datasForSend.size(); i++) {
                double lat = datasForSend.get(i).getReceiverLat() != null ? Double.parseDouble(datasForSend.get(i).getReceiverLat().toString()) : 0;
                double lon = datasForSend.get(i).getReceiverLon() != null ? Double.parseDouble(datasForSend.get(i).getReceiverLon().toString()) : 0;
                CNLog.PRINTDATA("打印获取坐标数据：" + "lat:" + lat + ",lon:" + lon);
                if (lat > 0 && lon > 0) {
                    LatLng latLng = new LatLng(lat, lon);
                    receiveLatLng.add(latLng);
                    latLngsMap.put(latLng, false);
                }
            }
        }

        markArcView(latLngsMap);

    }

    @Override
    protected void initView() {
        CNLog.PRINTDATA("初始化地图view");
        ButterKnife.bind(this, rootView);
        LoadingDialog.show(mContext);
        initMap();
    }

    /**
     * If getMap() returns null, mapUiSettings stays unset and initMapSettings does nothing.
     */
    private void initMap() {
        mapView = rootView.findViewById(R.id.map_frag);
        tencentMap = mapView.getMap();
        if (tencentMap != null) {
            mapUiSettings = tencentMap.getUiSettings();
        }
    }

    /**
     * Each key is joined to the next key by one arc, so n points give n - 1 arcs. The arc's colour
     * comes from the flag of its end point. The camera then centres on the last key at zoom 12;
     * with no point it stays where it is.
     */
    private void markArcView(Map<LatLng, Boolean> map) {
        LatLng latLngLast = null;
        for (LatLng latLng : map.keySet()) {
            CNLog.PRINTDATA("打印获取坐标数据：" + "key:" + latLng.getLatitude() + ",value:" + String.valueOf(map.get(latLng)));
            if (latLngLast != null) {

                drawLatLng(latLngLast, latLng, map.get(latLng));
            }
            latLngLast = latLng;
        }
        if (latLngLast != null) {
            tencentMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(latLngLast, 12, 0, 0)));
        }
        // Hides the dialog that initView showed, after the arcs are drawn.
        LoadingDialog.unShow();
    }

    /**
     * isSend only selects the colour. Both branches otherwise use angle 30, width 20 and an arrow.
     */
    private void drawLatLng(LatLng start, LatLng end, boolean isSend) {
        if (isSend) {
            ArcOptions arcOptions = new ArcOptions();
            arcOptions.points(start, end);
            arcOptions.angle(30);
            arcOptions.width(20);
            arcOptions.isShowArrow();
            arcOptions.showArrow(true);
            arcOptions.color(Color.parseColor("#1E64D5"));
            arcList.add(tencentMap.addArc(arcOptions));
        } else {
            ArcOptions arcOptions = new ArcOptions();
            arcOptions.points(start, end);
            arcOptions.angle(30);
            arcOptions.width(20);
            arcOptions.isShowArrow();
            arcOptions.showArrow(true);
            arcOptions.color(Color.parseColor("#F46810"));
            arcList.add(tencentMap.addArc(arcOptions));
        }
    }

    /**
     * Removes from the map every arc that drawLatLng has added.
     */
    private void cleanMarkArcView() {
        for (int i = 0; i < arcList.size(); i++) {
            arcList.get(i).remove();
        }
    }

    @Override
    public void onStop() {
        // The arcs are removed before the superclass handles the stop.
        cleanMarkArcView();
        super.onStop();
    }

    /**
     * Nothing happens when getMap() returned null, because mapUiSettings is then unset. Otherwise
     * this method also makes this fragment the map's location source and draws the arcs through
     * setLatLngs.
     */
    private void initMapSettings() {
        if (mapUiSettings == null) {
            return;
        }
        mapUiSettings.setLogoScale(0.7f);
        mapUiSettings.setLogoPosition(4);
        mapUiSettings.setMyLocationButtonEnabled(true);
        mapUiSettings.setCompassExtraPadding(10, 10);
        tencentMap.setOnCameraChangeListener(this);
        tencentMap.setOnMapClickListener(this);
        // initLocation runs before setLatLngs, so the location layer is set up before any arcs are
        // drawn.
        initLocation();

        setLatLngs();
    }

    /**
     * Sets GCJ-02 coordinates and an update interval of 5 * 60 * 1000 = 300000 ms, which is five
     * minutes, for the requests that activate makes.
     */
    private void initLocation() {
        TencentLocationManager.setUserAgreePrivacy(true);
        locationManager = TencentLocationManager.getInstance(getActivity());
        locationManager.setCoordinateType(TencentLocationManager.COORDINATE_TYPE_GCJ02);
        locationRequest = TencentLocationRequest.create();
        locationRequest.setInterval(5 * 60 * 1000);
        // Once this fragment is the location source, the map calls activate and deactivate on it
        // while its location layer is on.
        tencentMap.setLocationSource(this);
        tencentMap.setMyLocationEnabled(true);
        //如果要显示定位小蓝点，则必须设置MyLocationStyle对象
        setLocMarkerStyle();
        tencentMap.setMyLocationStyle(locationStyle);
        // myLocationType returns the style passed to the second setMyLocationStyle, so the map
        // ends up with the type-0 style.
        locationStyle = locationStyle.myLocationType(0);
        tencentMap.setMyLocationStyle(locationStyle);
    }

    private void setLocMarkerStyle() {
        locationStyle = new MyLocationStyle();
        //显示定位点图片
        BitmapDescriptor knightDes = BitmapDescriptorFactory.fromBitmap(getBitMap(R.mipmap.ic_knight_head));
        locationStyle.icon(knightDes);
        //精度圈外边框宽度
        locationStyle.strokeWidth(3);
        //精度圈填充
        locationStyle.fillColor(getResources().getColor(R.color.main_color2));
    }

    /**
     * Scales the resource to 55 by 55 pixels whatever its shape; for example, 110 by 88 gives
     * scale factors 0.5 and 0.625, and both sides become 55.
     */
    private Bitmap getBitMap(int icon) {
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), icon);
        int wSize = 55;
        int hSize = 55;
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();

        // 计算缩放比例
        float scaleWidth = ((float) wSize) / w;
        float scaleHeight = ((float) hSize) / h;

        //取得想要缩放的matrix参数
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);

        //得到新的图片
        return Bitmap.createBitmap(bitmap, 0, 0, w, h, matrix, true);
    }

    @Override
    protected void initData() {
        // initMapSettings below runs whether or not the permissions are granted, and both
        // permission callbacks are empty.
        String[] perms = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_PHONE_STATE};
        if (EasyPermissions.hasPermissions(getActivity(), perms)) {
            // Already have permission
            Log.i("location", "已获取权限");
        } else {
            // Do not have permissions, request them now
            EasyPermissions.requestPermissions(this, "必要的权限", 0, perms);
        }
        initMapSettings();

        // This adapter is built without a row list, unlike the one in ReceiveOrderFragment.
        deliveryAdapter = new DeliveryAdapter(getActivity());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(deliveryAdapter);

        deliveryAdapter.isShow(2);
        deliveryAdapter.notifyDataSetChanged();
    }

    @Override
    public void onLocationChanged(TencentLocation tencentLocation, int error, String reason) {
        // A fix is passed on only when it has no error and the map has activated this source;
        // otherwise it is dropped.
        if (error == TencentLocation.ERROR_OK && locationChangedListener != null) {
            Location location = new Location(tencentLocation.getProvider());
            //设置坐标以及精度指标
            location.setLatitude(tencentLocation.getLatitude());
            location.setLongitude(tencentLocation.getLongitude());
            location.setAccuracy(tencentLocation.getAccuracy());
            //将位置信息返回给地图
            locationChangedListener.onLocationChanged(location);
            locationFinished = true;
        }
    }


    @Override
    public void onStatusUpdate(String s, int i, String s1) {
    }

    //定位的来源必须要实现激活、停止和销毁的方法
    @Override
    public void activate(LocationSource.OnLocationChangedListener onLocationChangedListener) {
        this.locationChangedListener = onLocationChangedListener;
        // Updates are delivered on the calling thread's looper; codes 1, 2 and 3 each show a
        // toast, and any other code shows nothing.
        int error = locationManager.requestLocationUpdates(locationRequest, this, Looper.myLooper());
        switch (error) {
            case 1:
                Toast.makeText(getActivity(), "设备缺少使用腾讯定位服务需要的基本条件", Toast.LENGTH_SHORT).show();
                break;
            case 2:
                Toast.makeText(getActivity(), "manifest 中配置的 key 不正确", Toast.LENGTH_SHORT).show();
                break;
            case 3:
                Toast.makeText(getActivity(), "自动加载libtencentloc.so失败", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void deactivate() {
        // This clears locationManager and locationRequest, so activate needs initLocation to run
        // again after a deactivate.
        locationManager.removeUpdates(this);
        locationManager = null;
        locationRequest = null;
        locationChangedListener = null;
    }

    /**
     * 移动到指定位置添加marker
     */
    private void setMarker(double lat, double lng, String addr) {
        LatLng latLng1 = new LatLng(lat, lng);
        // Every overlay on the map is cleared before the single marker is added.
        tencentMap.clearAllOverlays();
        options = new MarkerOptions().position(latLng1);
        options.title(addr);
        marker = tencentMap.addMarker(options);
        marker.setInfoWindowEnable(true);
    }


    @Override
    public void onCameraChange(CameraPosition cameraPosition) {

    }

    @Override
    public void onCameraChangeFinished(CameraPosition cameraPosition) {

    }

    /**
     * A tap centres the map on that point at zoom 15, closer than the zoom of 12 that markArcView
     * uses.
     */
    @Override
    public void onMapClick(LatLng latLng) {
        //移动视角到点击的坐标点
        tencentMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(
                latLng,
                15,
                0,
                0)));
    }

    @Override
    public void onDestroy() {
        // The map reference is dropped before the view is destroyed.
        tencentMap = null;
        mapView.onDestroy();
        super.onDestroy();
    }


    @Override
    protected void initListener() {

    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_route;
    }


    @Override
    public void onPermissionsGranted(int requestCode, List<String> list) {
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> list) {
    }
}
