/*
 * Shows one rider order on a full-screen map. initData fills the address, goods, remark and price
 * views from an order passed as JSON in the launching intent, and the string type "0" to "5"
 * chooses the layout. Each onResume rebuilds the map, makes the activity the map's location source
 * and posts a one-second polling runnable that keeps asking for a fix until one arrives or it
 * gives up. The first usable fix after each resume calls addRoute, which either requests a driving
 * route between the send and receive points or marks the single send point, and then adds a rider
 * marker whose info window shows the distance to the current target. The fields type,
 * latSend/lonSend, latReceive/lonReceive, fromPoint/toPoint, myLat/myLong and showLatLngs are
 * shared by these steps, so the centring and navigation buttons do nothing until addRoute has set
 * the points. Other buttons accept the order, phone contacts, copy the order id, report a problem,
 * open an external map app or open the photo upload screen.
 */
package com.lorvivan.ylzdelivery.ui;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Point;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.text.Layout;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.flycode.openapi.map.MapOptions;
import com.flycode.openapi.map.OpenMapUtil;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.predictor.library.utils.CNBroadcastUtils;
import com.predictor.library.utils.CNLog;
import com.predictor.library.utils.CNLogUtil;
import com.predictor.library.utils.CNNumUtils;
import com.predictor.library.utils.CNPhoneUtils;
import com.predictor.library.utils.CNStringUtils;
import com.predictor.library.utils.CNToast;
import com.predictor.library.utils.CNToastCustom;
import com.predictor.library.view.CNTextTool;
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
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptor;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory;
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.LatLngBounds;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;
import com.tencent.tencentmap.mapsdk.maps.model.MyLocationStyle;
import com.tencent.tencentmap.mapsdk.maps.model.PolylineOptions;
import com.lorvivan.ylzdelivery.R;
import com.lorvivan.ylzdelivery.app.CSApplication;
import com.lorvivan.ylzdelivery.base.SupportMapActivity;
import com.lorvivan.ylzdelivery.bean.TcExpressOrder;
import com.lorvivan.ylzdelivery.net.RetrofitNetwork;
import com.lorvivan.ylzdelivery.view.LoadingDialog;
import com.lorvivan.ylzdelivery.view.ProblemReportNormalPopup;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import pub.devrel.easypermissions.EasyPermissions;

public class OrderDetailsActivity extends SupportMapActivity implements TencentMap.OnCameraChangeListener,
        TencentMap.OnMapClickListener, EasyPermissions.PermissionCallbacks, LocationSource,
        TencentLocationListener {

    /**
     * Latitude and longitude from the most recent location callback, stored even when that
     * callback carries an error code. Both stay 0 until a callback arrives, and navigation and the
     * info-window distance use them as the rider's position.
     */
    private double myLat, myLong;

    private ImageView iv_take, back;
    private TextView tv_send_address, tv_send_details, tv_receive_address, tv_receive_details, tv_remarks_info, tv_goods_counts,
            tv_goods_order, tv_copy, tv_goods_ordersum, tv_order_base_money, tv_order_tip_money, tv_price, dead_time, tv_title,
            next_step, tv_navigation, tv_arrary, tv_base_name, arrive_tips,tv_problems;
    private ImageView send_phone, receive_phone, next_step_1, next_step_2, blue_circle3;
    private LinearLayout ll_receive_info, ll_2btn_layout,ll_position;
    /**
     * This becomes true after the first fix reaches the map. It stops the polling runnable.
     */
    private boolean locationFinished = false;
    /**
     * Pickup (send) and drop-off (receive) coordinates parsed from the order in initData. A value
     * of 0 means the order gave none. Types 1, 3 and 5 never set the receive pair, so addRoute,
     * which tests for latitude above 0, takes its single-point branch for them.
     */
    private double latSend = 0, lonSend = 0, latReceive = 0, lonReceive = 0;
    /**
     * Sender contact and address texts. addressPhone feeds send_phone's dial action, and
     * addressTitle names the pickup marker and the navigation end point.
     */
    private String addressName;
    private String addressPhone;
    private String addressTitle;
    private String addressDetails;
    private String citySend = "";
    private String cityReceive = "";
    /**
     * Receiver counterparts, filled only for types 0, 2 and 4. addressPhoneForReceive feeds
     * receive_phone, and addressTitleForReceive names the drop-off marker and the type 4
     * navigation end point.
     */
    private String addressNameForReceive;
    private String addressPhoneForReceive;
    private String addressTitleForReceive;
    private String addressDetailsForReceive;
    /**
     * initData replaces this with the order parsed from the intent, and the route callback later
     * writes the computed distance back into it with setDist.
     */
    private TcExpressOrder tcExpressOrder = new TcExpressOrder();

    /**
     * Built with the no-argument Handler constructor while the activity object is created on the
     * main thread, so locationRunnable runs on the main looper.
     */
    Handler locationHandler = new Handler();
    /**
     * Runs once a second after onResume posts it. With locationCounts starting at 0 and no fix
     * arriving, runs one to four raise the count to 1–4 and each calls initLocation again; run
     * five raises it to 5 and gives up with a toast. Both ways out hide the loading dialog and
     * remove pending posts.
     */
    Runnable locationRunnable = new Runnable() {
        @Override
        public void run() {
            CNLog.PRINTDATA("打印定位回调数据-counts:"+locationCounts+"-finished:"+locationFinished);
            if (locationFinished){
                LoadingDialog.unShow();
                locationHandler.removeCallbacks(locationRunnable);
            }else {
                locationCounts++;
                if (locationCounts<5){
                    // Cleared so that a retry started after a locate-only tap can still draw the
                    // route when its fix arrives.
                    isOnlyLocation=false;
                    initLocation();
                    locationHandler.postDelayed(locationRunnable,1000);
                }else {
                    LoadingDialog.unShow();
                    locationHandler.removeCallbacks(locationRunnable);
                    CNToast.show(mContext,"定位失败，请检查手机定位功能是否正常！");
                }
            }
        }
    };
    /**
     * Retry counter for locationRunnable. Nothing in this class sets it back to 0, so it keeps
     * counting across pause and resume.
     */
    private int locationCounts = 0;
    /**
     * Order state taken from the intent extra "type" and compared as the strings "0" to "5". By
     * the titles set in initData, 0 and 1 await acceptance, 2 and 3 await pickup, 4 is delivering
     * and 5 is moving in progress. Types 0, 2 and 4 carry a receiver and a route; types 1, 3 and 5
     * carry only a send point.
     */
    private String type = "0";
    /**
     * Set in initData from the parsed order. It is sent with the accept request and the
     * photo-upload intents, and shown in tv_goods_order for copying.
     */
    String orderid = "";
    /**
     * Toggle for ll_position. False means the next tap re-locates, true means it fits all
     * showLatLngs; each tap flips it.
     */
    private boolean locationOrMap = false;
    /**
     * Set by a locate-only tap, so that the resulting fix recentres the map without redrawing the
     * route and markers. onResume and each polling retry clear it.
     */
    private boolean isOnlyLocation = false;
    /**
     * Lets only the first usable fix after each onResume draw the route and the rider marker;
     * onResume sets it back to true.
     */
    private boolean showOnlyOnce = true;
    /**
     * Rider marker from setMarker; each call replaces the reference.
     */
    private Marker marker;

    //承载所有的标记点起点终点，为了缩放地图界面能够容纳
    List<LatLng> showLatLngs = new ArrayList<>();

    /**
     * The info-window view most recently inflated by setMarker's adapter. tv_navigation also
     * passes it to OpenMapUtil as the popup anchor, and it is null until a window has been drawn.
     */
    View view;
    TextView tv_info_title;

    /**
     * 重新点击接单
     */
    private void receiveOrder(String orderId) {
        // Sends {"orderId": id} as a UTF-8 JSON body. On success it shows a toast, sends the
        // update broadcast and closes this screen. On error it only logs, so the screen stays open
        // and the rider can accept again.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("orderId", orderId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(jsonObject.toString(),
                MediaType.parse("application/json; charset=utf-8"));
        RetrofitNetwork.getInstance().riderReceiveOrder(mContext, body, new RetrofitNetwork.NetResult() {
            @Override
            public void success(Object entity) {
                CNToastCustom.showCustomToast(mContext, "接单成功", 180, 60,
                        10, 179, 14, false);
                CNBroadcastUtils.sendUpdateCmd(mContext);
                finish();
            }

            @Override
            public void error(String msg) {
                CNLog.PRINTDATA("接单失败：error");
            }
        });
    }

    /**
     * Binds every view that initData and initListener later dereference, so those two rely on this
     * having run first. It also asks for fine location, coarse location and phone-state
     * permissions with request code 0. The grant and deny callbacks only log, and location setup
     * in onResume does not wait for the answer.
     */
    @Override
    protected void initView() {
        ll_position=findViewById(R.id.ll_position);
        iv_take = findViewById(R.id.iv_take);
        tv_navigation = findViewById(R.id.tv_navigation);
        back = findViewById(R.id.back);
        tv_send_address = findViewById(R.id.tv_send_address);
        tv_send_details = findViewById(R.id.tv_send_details);
        tv_receive_address = findViewById(R.id.tv_receive_address);
        tv_receive_details = findViewById(R.id.tv_receive_details);
        tv_remarks_info = findViewById(R.id.tv_remarks_info);
        tv_goods_counts = findViewById(R.id.tv_goods_counts);
        tv_goods_order = findViewById(R.id.tv_goods_order);
        tv_copy = findViewById(R.id.tv_copy);
        tv_goods_ordersum = findViewById(R.id.tv_goods_ordersum);
        tv_order_base_money = findViewById(R.id.tv_order_base_money);//基础配送费
        tv_order_tip_money = findViewById(R.id.tv_order_tip_money);
        tv_price = findViewById(R.id.tv_price);
        dead_time = findViewById(R.id.dead_time);
        tv_title = findViewById(R.id.tv_title);
        next_step = findViewById(R.id.next_step);
        tv_base_name = findViewById(R.id.tv_base_name);
        arrive_tips = findViewById(R.id.arrive_tips);
        next_step_1 = findViewById(R.id.next_step_1);
        next_step_2 = findViewById(R.id.next_step_2);
        blue_circle3 = findViewById(R.id.blue_circle3);
        ll_receive_info = findViewById(R.id.ll_receive_info);
        send_phone = findViewById(R.id.send_phone);
        receive_phone = findViewById(R.id.receive_phone);
        tv_problems= findViewById(R.id.tv_problems);
        tv_arrary = findViewById(R.id.tv_arrary);
        ll_2btn_layout = findViewById(R.id.ll_2btn_layout);

        //定位准备
        String[] perms = {Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.READ_PHONE_STATE};
        if (EasyPermissions.hasPermissions(this, perms)) {
            // Already have permission
            Log.i("location", "已获取权限");
        } else {
            // Do not have permissions, request them now
            EasyPermissions.requestPermissions(this, "必要的权限", 0, perms);
        }
    }

    /**
     *.获得屏幕高度
     */
    private int getWindowHeight(){
        // Returns the default display's height in pixels as reported by Display.getSize. Several
        // methods use it as a size class: above 2000 px they pick 150 px icons and 300 px bounds
        // padding, otherwise 80 px icons and 180 px padding.
        Display display = getWindow().getWindowManager().getDefaultDisplay();
        Point outSize = new Point();
        display.getSize(outSize);
        return outSize.y;
    }
    /**
     * 添加起点、终点
     */
    private void addMarker(LatLng startPoint, LatLng endPoint) {
        // The pickup point gets the pick icon titled with the sender's address title, and the
        // drop-off point gets the received icon titled with the receiver's. Each of the two calls
        // also schedules its own delayed camera fit.
        addMarker(startPoint, addressTitle, false);
        addMarker(endPoint, addressTitleForReceive, true);
    }

    private void showProblemDialog() {
        // A new ProblemReportNormalPopup is built and shown on every tap.
        new XPopup.Builder(mContext)
                .hasShadowBg(true)
                .moveUpToKeyboard(false)
                .isViewMode(true) //开启View实现，默认使用Window实现
                .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                .asCustom(new ProblemReportNormalPopup(mContext))
                .show();
    }

    /**
     * Sets the map UI options and registers this activity for camera-change and map-click events.
     * It returns early when mapUiSettings is null, and then neither the listeners nor location
     * start. With withLocation true, which is what onResume passes, it also calls initLocation.
     */
    private void initmap(boolean withLocation) {
        if (mapUiSettings == null) {
            return;
        }
        //设置Logo位置
        mapUiSettings.setLogoScale(0.7f);
        mapUiSettings.setLogoPosition(4);
        //隐藏系统定位按钮，采用自定义布局
        mapUiSettings.setMyLocationButtonEnabled(false);
        mapUiSettings.setCompassExtraPadding(10, 10);
        tencentMap.setOnCameraChangeListener(this);
        tencentMap.setOnMapClickListener(this);
        if (withLocation)
            initLocation();
    }

    /**
     * 设置定位图标样式，覆盖默认icon
     */
    private void setLocMarkerStyle() {
        // Builds a new style on each call from the rider icon scaled by getBitMap, with stroke
        // width 1 and the main_color2 fill for the accuracy circle; initLocation applies it to the
        // map.
        locationStyle = new MyLocationStyle();
        BitmapDescriptor bitmap = BitmapDescriptorFactory.fromBitmap(getBitMap(R.mipmap.ic_rider));
        locationStyle.icon(bitmap);
        locationStyle.strokeWidth(1);
        locationStyle.fillColor(getResources().getColor(R.color.main_color2));
    }

    /**
     * Scales the decoded resource to a fixed square whatever its shape. On a screen taller than
     * 2000 px, mHeight is raised to 150, giving 150 x 150; otherwise mWidth drops to 80, giving 80
     * x 80. For a 100 x 50 source on a 2400 px screen the factors are 1.5 and 3.0, so the icon is
     * stretched to 150 x 150.
     */
    private Bitmap getBitMap(int resId) {
        Bitmap bitmap;
        bitmap = BitmapFactory.decodeResource(getResources(), resId);
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int mWidth = 150;
        int mHeight = 80;
        int windowHeight = getWindowHeight();
        if (windowHeight>2000){
            mHeight = 150;
        }else {
            mWidth = 80;
        }
        float scaleWidth = ((float) mWidth / width);
        float scaleHeight = ((float) mHeight / height);
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        // The filter flag smooths the scaled pixels.
        return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
    }
    /**
     * 地图视角变化
     * @param cameraPosition
     */
    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
    }

    @Override
    public void onCameraChangeFinished(CameraPosition cameraPosition) {

    }

    @Override
    public void onMapClick(LatLng latLng) {
        // Any tap on the map recentres it on the tapped point at zoom 15, with no tilt or rotation
        // and without animation.
        tencentMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(latLng, 15f, 0f, 0f)));

    }

    /**
     * initLocation creates these location objects, and deactivate and onPause null them. activate
     * returns early while locationManager is null.
     */
    private TencentLocationManager locationManager;
    private TencentLocationRequest locationRequest;
    /**
     * Set only in activate and cleared in deactivate and onPause.
     */
    private OnLocationChangedListener locationChangedListener;
    private MyLocationStyle locationStyle;
    /**
     * Marker options for the rider marker, rebuilt by each setMarker call.
     */
    private MarkerOptions options;

    /**
     * The map calls this once the activity is its location source. It stores the map's callback
     * and asks for one fresh fix, delivered to onLocationChanged on the calling thread's looper.
     * Further fixes come only from calling initLocation again.
     */
    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {
        locationChangedListener = onLocationChangedListener;
        if (locationManager == null) {
            return;
        }
        int error = locationManager.requestSingleFreshLocation(null, this, Looper.myLooper());
        // Return codes 1, 2 and 3 each show a toast; any other code shows nothing.
        switch (error) {
            case 1:
                Toast.makeText(this, "设备缺少使用腾讯定位服务需要的基本条件", Toast.LENGTH_SHORT).show();
                break;
            case 2:
                Toast.makeText(this, "manifest 中配置的 key 不正确", Toast.LENGTH_SHORT).show();
                break;
            case 3:
                Toast.makeText(this, "自动加载libtencentloc.so失败", Toast.LENGTH_SHORT).show();
                break;
        }
    }

    @Override
    public void deactivate() {
        // Does nothing when locationManager is already null, for example after onPause has cleared
        // it.
        if (locationManager != null) {
            locationManager.removeUpdates(this);
            locationManager = null;
            locationRequest = null;
            locationChangedListener = null;
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        Log.e("location quest: ", "success");
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        Log.e("location quest: ", "failed");
    }

    /**
     * Receives the single fix requested by activate. Only an ERROR_OK fix that arrives while the
     * map's callback is held is shown on the map, ends polling and is added to showLatLngs.
     */
    @Override
    public void onLocationChanged(TencentLocation tencentLocation, int errorCode, String reason) {
        CNLog.PRINTDATA("打印定位回调数据："+tencentLocation.getCity()+
                "-lat:"+tencentLocation.getLatitude()
                +"-lon:"+tencentLocation.getLongitude()
                +"-code:"+errorCode+"-locationListener:"+locationChangedListener);
        myLat = tencentLocation.getLatitude();
        myLong = tencentLocation.getLongitude();
        if (errorCode == TencentLocation.ERROR_OK) {
            // The map only hands over a listener through activate(). Until that has happened a fix
            // is logged but ignored, locationFinished stays false, and the polling runnable keeps
            // retrying.
            if (locationChangedListener != null) {
                // Copies the Tencent fix into an android.location.Location with its provider,
                // coordinates and accuracy, because that is the type the map's callback accepts.
                Location location = new Location(tencentLocation.getProvider());
                location.setLatitude(myLat);
                location.setLongitude(myLong);
                location.setAccuracy(tencentLocation.getAccuracy());
                locationChangedListener.onLocationChanged(location);
                locationFinished = true;
                // Every accepted fix is appended, so repeated fixes add more points to the bounds
                // list.
                showLatLngs.add(new LatLng(myLat,myLong));
                // Order matters here. addRoute clears all overlays first and setMarker then adds
                // the rider marker, so the marker survives the clear. The driving route and its
                // markers arrive later from the asynchronous route callback, which clears nothing.
                if (!isOnlyLocation&&showOnlyOnce){
                    showOnlyOnce = false;
                    addRoute();
                    setMarker(myLat, myLong, "加载中...");
                }
            }
        }
    }

    /**
     * 定位起点
     */
    private void initLocation() {
        // Each call fetches the shared manager again, asks for GCJ-02 coordinates and registers
        // this activity as the location source with my-location enabled. The map then calls
        // activate, which requests a new fix. The polling runnable and the locate button both rely
        // on this to start another attempt.
        TencentLocationManager.setUserAgreePrivacy(true);
        locationManager = TencentLocationManager.getInstance(this);
        locationManager.setCoordinateType(TencentLocationManager.COORDINATE_TYPE_GCJ02);
        locationRequest = TencentLocationRequest.create();
        tencentMap.setLocationSource(this);
        tencentMap.setMyLocationEnabled(true);
        setLocMarkerStyle();
        tencentMap.setMyLocationStyle(locationStyle);
    }

    /*
     * 在当前位置添加标记点并显示距离信息窗
     */
    private void setMarker(double lat, double lon, String title) {
        // Adds the rider marker at the given position with the ic_trac icon and opens its info
        // window at once. The adapter installed here applies to the whole map and inflates
        // dialog_line_info again each time a window is drawn, filling it through showLineInfo, so
        // the distance uses myLat/myLong as they are at draw time. The pickup and drop-off markers
        // disable their own windows.
        LatLng latLng = new LatLng(lat, lon);
        BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromResource(R.mipmap.ic_trac);
        options = new MarkerOptions().position(latLng);
        tencentMap.setInfoWindowAdapter(new TencentMap.InfoWindowAdapter() {
            @Override
            public View getInfoWindow(Marker marker) {
                CNLogUtil.i("TencentMap添加图层");
                view = View.inflate(OrderDetailsActivity.this, R.layout.dialog_line_info,null);
                tv_info_title = view.findViewById(R.id.tv_info_title);
                showLineInfo(tv_info_title);
                return view;
            }

            @Override
            public View getInfoContents(Marker marker) {
                view = View.inflate(OrderDetailsActivity.this, R.layout.dialog_line_info,null);
                tv_info_title = view.findViewById(R.id.tv_info_title);
                showLineInfo(tv_info_title);
                return view;
            }
        });
        options.title(title);
        marker = tencentMap.addMarker(options);
        marker.setIcon(bitmapDescriptor);
        marker.setInfoWindowEnable(true);
        marker.showInfoWindow();
    }

    /**
     * Writes a styled label made of a prefix, a number and a unit into the given view.
     * distanceBetween returns metres: below 1000 the value is shown in metres, otherwise it is
     * divided by 1000 and shown in kilometres, both through CNNumUtils.caclutSaveOnePoint. For 850
     * m the number is built from 850 with the metre unit; for 2500 m it is built from 2.5 with the
     * kilometre unit.
     */
    private void showLineInfo(TextView textView){
        // The distance is measured from the last fix to toPoint while delivering (type 4), else to
        // fromPoint, so addRoute must already have set it. Types outside 0–5 leave the text empty.
        LatLng target = type.equals("4") ? toPoint : fromPoint;
        double distance = TencentLocationUtils.distanceBetween(myLat, myLong, target.getLatitude(), target.getLongitude());
        String unit = "米";
        String distanceText = "";
        if (distance<1000){
            distanceText = ""+CNNumUtils.caclutSaveOnePoint(distance);
            unit = "米";
        }else {
            double value = distance/1000;
            distanceText = ""+CNNumUtils.caclutSaveOnePoint(value);
            unit = "公里";
        }
        // The three branches differ only in their leading text: one for types 0 to 3, one for type
        // 4 and one for type 5.
        if (type.equals("0")||type.equals("1")||type.equals("2")||type.equals("3")){
            CNTextTool.getBuilder("距取 ")
                    .setContext(this)
                    .setBold()
                    .setForegroundColor(Color.parseColor("#000000"))
                    .append(distanceText)
                    .setContext(this)
                    .setAlign(Layout.Alignment.ALIGN_CENTER)
                    .setBold()
                    .setForegroundColor(Color.parseColor("#5c5c5c"))
                    .append(unit)
                    .setTypefaceHNDB()
                    .setForegroundColor(Color.parseColor("#5c5c5c"))
                    .into(textView);
        }else if (type.equals("4")){
            CNTextTool.getBuilder("距收 ")
                    .setContext(this)
                    .setBold()
                    .setForegroundColor(Color.parseColor("#000000"))
                    .append(distanceText)
                    .setContext(this)
                    .setAlign(Layout.Alignment.ALIGN_CENTER)
                    .setBold()
                    .setForegroundColor(Color.parseColor("#5c5c5c"))
                    .append(unit)
                    .setTypefaceHNDB()
                    .setForegroundColor(Color.parseColor("#5c5c5c"))
                    .into(textView);
        }else if (type.equals("5")){
            CNTextTool.getBuilder("距搬 ")
                    .setContext(this)
                    .setBold()
                    .setForegroundColor(Color.parseColor("#000000"))
                    .append(distanceText)
                    .setContext(this)
                    .setAlign(Layout.Alignment.ALIGN_CENTER)
                    .setBold()
                    .setForegroundColor(Color.parseColor("#5c5c5c"))
                    .append(unit)
                    .setTypefaceHNDB()
                    .setForegroundColor(Color.parseColor("#5c5c5c"))
                    .into(textView);
        }
    }

    /**
     * Reads the order JSON from the extra orderInfo with Gson and the state from the extra type,
     * then sets visibility, labels and texts for that type. Types 0, 2 and 4 fill the sender and
     * receiver fields and both coordinate pairs. Types 1, 3 and 5 fill only the sender fields and
     * latSend/lonSend, and add the goods type to the goods text. Coordinates arrive as strings and
     * are parsed with Double.parseDouble.
     */
    @Override
    protected void initData() {
        Intent intent = getIntent();
        String orderInfo = intent.getStringExtra("orderInfo");
        tcExpressOrder = new Gson().fromJson(orderInfo, TcExpressOrder.class);
        type = intent.getStringExtra("type");
        // Type 0 shows the accept button next_step and hides the two-button bar, and both phone
        // buttons stay hidden.
        if (type.equals("0")) {
            tv_title.setText("待接单");
            next_step_1.setVisibility(View.VISIBLE);
            next_step_2.setVisibility(View.VISIBLE);
            blue_circle3.setVisibility(View.VISIBLE);
            ll_receive_info.setVisibility(View.VISIBLE);
            send_phone.setVisibility(View.GONE);
            receive_phone.setVisibility(View.GONE);
            ll_2btn_layout.setVisibility(View.GONE);
            next_step.setVisibility(View.VISIBLE);
            iv_take.setImageResource(R.mipmap.ic_take_icon);
            tv_base_name.setText("基础配送费");
            arrive_tips.setText("送达");
            if (tcExpressOrder!=null){
                addressName = tcExpressOrder.getSendName();
                addressPhone = tcExpressOrder.getSendPhone();
                addressTitle = tcExpressOrder.getSendCityName();
                addressDetails = tcExpressOrder.getSendAddress();
                addressPhoneForReceive = tcExpressOrder.getReceiverPhone();
                addressNameForReceive = tcExpressOrder.getReceiverName();
                addressTitleForReceive = tcExpressOrder.getReceiverCityName();
                addressDetailsForReceive = tcExpressOrder.getReceiverAddress();
                latSend = Double.parseDouble(tcExpressOrder.getSendLat());
                latReceive = Double.parseDouble(tcExpressOrder.getReceiverLat());
                lonSend = Double.parseDouble(tcExpressOrder.getSendLon());
                lonReceive = Double.parseDouble(tcExpressOrder.getReceiverLon());
            }
            tv_send_address.setText(addressTitle);
            tv_send_details.setText(addressDetails);
            tv_receive_address.setText(addressTitleForReceive);
            tv_receive_details.setText(addressDetailsForReceive);
            // A remark counts as absent when it is null, empty or the literal text "null"; in that
            // case the remark view is hidden.
            if (tcExpressOrder.getUserRemark()==null||tcExpressOrder.getUserRemark().isEmpty()||tcExpressOrder.getUserRemark().equals("null")){
                tv_remarks_info.setVisibility(View.GONE);
            }else {
                tv_remarks_info.setText("订单备注：" + tcExpressOrder.getUserRemark());
                tv_remarks_info.setVisibility(View.VISIBLE);
            }
            tv_goods_counts.setText(tcExpressOrder.getGoodsName() + "," + tcExpressOrder.getGoodsWeight() + "kg");
        } else if (type.equals("1")) {
            tv_title.setText("待接单");
            next_step_1.setVisibility(View.GONE);
            next_step_2.setVisibility(View.GONE);
            blue_circle3.setVisibility(View.GONE);
            ll_receive_info.setVisibility(View.GONE);
            send_phone.setVisibility(View.GONE);
            receive_phone.setVisibility(View.GONE);
            ll_2btn_layout.setVisibility(View.GONE);
            next_step.setVisibility(View.VISIBLE);
            iv_take.setImageResource(R.mipmap.ic_take_icon);
            tv_base_name.setText("基础搬运费");
            arrive_tips.setText("搬运");
            if (tcExpressOrder!=null){
                addressName = tcExpressOrder.getSendName();
                addressPhone = tcExpressOrder.getSendPhone();
                addressTitle = tcExpressOrder.getSendCityName();
                latSend = Double.parseDouble(tcExpressOrder.getSendLat());
                lonSend = Double.parseDouble(tcExpressOrder.getSendLon());
                tv_goods_counts.setText(tcExpressOrder.getGoodsName()+","+tcExpressOrder.getGoodsWeight()+"kg,"+tcExpressOrder.getGoodsType()+"方");
            }
            CNLog.PRINTDATA("打印搬运单的坐标lat："+latSend+"-lon:"+lonSend);
            tv_send_address.setText(addressTitle);
            if (tcExpressOrder.getUserRemark()==null||tcExpressOrder.getUserRemark().isEmpty()||tcExpressOrder.getUserRemark().equals("null")){
                tv_remarks_info.setVisibility(View.GONE);
            }else {
                tv_remarks_info.setText(tcExpressOrder.getUserRemark());
                tv_remarks_info.setVisibility(View.VISIBLE);
            }
        } else if (type.equals("2")) {
            tv_title.setText("待取货");
            next_step_1.setVisibility(View.VISIBLE);
            next_step_2.setVisibility(View.VISIBLE);
            blue_circle3.setVisibility(View.VISIBLE);
            ll_receive_info.setVisibility(View.VISIBLE);
            send_phone.setVisibility(View.VISIBLE);
            receive_phone.setVisibility(View.VISIBLE);
            ll_2btn_layout.setVisibility(View.VISIBLE);
            next_step.setVisibility(View.GONE);
            iv_take.setImageResource(R.mipmap.ic_take_icon);
            tv_base_name.setText("基础配送费");
            arrive_tips.setText("送达");
            tv_arrary.setText("到达取货点");
            if (tcExpressOrder!=null){
                addressName = tcExpressOrder.getSendName();
                addressPhone = tcExpressOrder.getSendPhone();
                addressTitle = tcExpressOrder.getSendCityName();
                addressDetails = tcExpressOrder.getSendAddress();
                addressPhoneForReceive = tcExpressOrder.getReceiverPhone();
                addressNameForReceive = tcExpressOrder.getReceiverName();
                addressTitleForReceive = tcExpressOrder.getReceiverCityName();
                addressDetailsForReceive = tcExpressOrder.getReceiverAddress();
                latSend = Double.parseDouble(tcExpressOrder.getSendLat());
                latReceive = Double.parseDouble(tcExpressOrder.getReceiverLat());
                lonSend = Double.parseDouble(tcExpressOrder.getSendLon());
                lonReceive = Double.parseDouble(tcExpressOrder.getReceiverLon());
            }
            tv_send_address.setText(addressTitle);
            tv_send_details.setText(addressDetails);
            tv_receive_address.setText(addressTitleForReceive);
            tv_receive_details.setText(addressDetailsForReceive);
            if (tcExpressOrder.getUserRemark()==null||tcExpressOrder.getUserRemark().isEmpty()||tcExpressOrder.getUserRemark().equals("null")){
                tv_remarks_info.setVisibility(View.GONE);
            }else {
                tv_remarks_info.setText("订单备注：" + tcExpressOrder.getUserRemark());
                tv_remarks_info.setVisibility(View.VISIBLE);
            }
            tv_goods_counts.setText(tcExpressOrder.getGoodsName() + "," + tcExpressOrder.getGoodsWeight() + "kg");
        } else if (type.equals("3")) {
            tv_title.setText("待取货");
            next_step_1.setVisibility(View.GONE);
            next_step_2.setVisibility(View.GONE);
            blue_circle3.setVisibility(View.GONE);
            ll_receive_info.setVisibility(View.GONE);
            send_phone.setVisibility(View.VISIBLE);
            receive_phone.setVisibility(View.GONE);
            ll_2btn_layout.setVisibility(View.VISIBLE);
            next_step.setVisibility(View.GONE);
            iv_take.setImageResource(R.mipmap.ic_take_icon);
            tv_base_name.setText("基础搬运费");
            arrive_tips.setText("搬运");
            tv_arrary.setText("到达搬运点");
            if (tcExpressOrder!=null){
                addressName = tcExpressOrder.getSendName();
                addressPhone = tcExpressOrder.getSendPhone();
                addressTitle = tcExpressOrder.getSendCityName();
                latSend = Double.parseDouble(tcExpressOrder.getSendLat());
                lonSend = Double.parseDouble(tcExpressOrder.getSendLon());
                tv_goods_counts.setText(tcExpressOrder.getGoodsName()+","+tcExpressOrder.getGoodsWeight()+"kg,"+tcExpressOrder.getGoodsType()+"方");
            }
            CNLog.PRINTDATA("打印搬运单的坐标lat："+latSend+"-lon:"+lonSend);
            tv_send_address.setText(addressTitle);
            if (tcExpressOrder.getUserRemark()==null||tcExpressOrder.getUserRemark().isEmpty()||tcExpressOrder.getUserRemark().equals("null")){
                tv_remarks_info.setVisibility(View.GONE);
            }else {
                tv_remarks_info.setText(tcExpressOrder.getUserRemark());
                tv_remarks_info.setVisibility(View.VISIBLE);
            }
        } else if (type.equals("4")) {
            tv_title.setText("配送中");
            next_step_1.setVisibility(View.VISIBLE);
            next_step_2.setVisibility(View.VISIBLE);
            blue_circle3.setVisibility(View.VISIBLE);
            ll_receive_info.setVisibility(View.VISIBLE);
            send_phone.setVisibility(View.VISIBLE);
            receive_phone.setVisibility(View.VISIBLE);
            ll_2btn_layout.setVisibility(View.VISIBLE);
            next_step.setVisibility(View.GONE);
            iv_take.setImageResource(R.mipmap.ic_send_icon);
            tv_base_name.setText("基础配送费");
            arrive_tips.setText("送达");
            tv_arrary.setText("送达");
            if (tcExpressOrder!=null){
                addressName = tcExpressOrder.getSendName();
                addressPhone = tcExpressOrder.getSendPhone();
                addressTitle = tcExpressOrder.getSendCityName();
                addressDetails = tcExpressOrder.getSendAddress();
                addressPhoneForReceive = tcExpressOrder.getReceiverPhone();
                addressNameForReceive = tcExpressOrder.getReceiverName();
                addressTitleForReceive = tcExpressOrder.getReceiverCityName();
                addressDetailsForReceive = tcExpressOrder.getReceiverAddress();
                latSend = Double.parseDouble(tcExpressOrder.getSendLat());
                latReceive = Double.parseDouble(tcExpressOrder.getReceiverLat());
                lonSend = Double.parseDouble(tcExpressOrder.getSendLon());
                lonReceive = Double.parseDouble(tcExpressOrder.getReceiverLon());
            }
            tv_send_address.setText(addressTitle);
            tv_send_details.setText(addressDetails);
            tv_receive_address.setText(addressTitleForReceive);
            tv_receive_details.setText(addressDetailsForReceive);
            if (tcExpressOrder.getUserRemark()==null||tcExpressOrder.getUserRemark().isEmpty()||tcExpressOrder.getUserRemark().equals("null")){
                tv_remarks_info.setVisibility(View.GONE);
            }else {
                tv_remarks_info.setText("订单备注：" + tcExpressOrder.getUserRemark());
                tv_remarks_info.setVisibility(View.VISIBLE);
            }
            tv_goods_counts.setText(tcExpressOrder.getGoodsName() + "," + tcExpressOrder.getGoodsWeight() + "kg");
        } else if (type.equals("5")) {
            tv_title.setText("搬运中");
            next_step_1.setVisibility(View.GONE);
            next_step_2.setVisibility(View.GONE);
            blue_circle3.setVisibility(View.GONE);
            ll_receive_info.setVisibility(View.GONE);
            send_phone.setVisibility(View.VISIBLE);
            receive_phone.setVisibility(View.GONE);
            ll_2btn_layout.setVisibility(View.VISIBLE);
            next_step.setVisibility(View.GONE);
            iv_take.setImageResource(R.mipmap.ic_send_icon);
            tv_base_name.setText("基础搬运费");
            arrive_tips.setText("搬运");
            tv_arrary.setText("完工");
            if (tcExpressOrder!=null){
                addressName = tcExpressOrder.getSendName();
                addressPhone = tcExpressOrder.getSendPhone();
                addressTitle = tcExpressOrder.getSendCityName();
                latSend = Double.parseDouble(tcExpressOrder.getSendLat());
                lonSend = Double.parseDouble(tcExpressOrder.getSendLon());
                tv_goods_counts.setText(tcExpressOrder.getGoodsName()+","+tcExpressOrder.getGoodsWeight()+"kg,"+tcExpressOrder.getGoodsType()+"方");
            }
            CNLog.PRINTDATA("打印搬运单的坐标lat："+latSend+"-lon:"+lonSend);
            tv_send_address.setText(addressTitle);
            if (tcExpressOrder.getUserRemark()==null||tcExpressOrder.getUserRemark().isEmpty()||tcExpressOrder.getUserRemark().equals("null")){
                tv_remarks_info.setVisibility(View.GONE);
            }else {
                tv_remarks_info.setText(tcExpressOrder.getUserRemark());
                tv_remarks_info.setVisibility(View.VISIBLE);
            }
        }

        // Prices arrive as strings in the extras price_b and price_t, and an absent, empty or
        // "null" value counts as 0. The total is caclutSaveOnePoint of basic + tip, so basic 8 and
        // tip 2.5 pass 10.5 into it, and the same sum fills tv_price and the currency-prefixed
        // total.
        String basicMoney = intent.getStringExtra("price_b");
        String tipMoney = intent.getStringExtra("price_t");
        String sendtime = intent.getStringExtra("sendtime");
        float basic = 0;
        float tip = 0;
        if (basicMoney!=null&&!basicMoney.isEmpty()&&!basicMoney.equals("null")){
            basic = CNNumUtils.caclutSaveOnePoint(Double.parseDouble(basicMoney));
        }
        if (tipMoney!=null&&!tipMoney.isEmpty()&&!tipMoney.equals("null")){
            tip = CNNumUtils.caclutSaveOnePoint(Double.parseDouble(tipMoney));
        }
        dead_time.setText(sendtime);
        // orderid comes from the parsed order, not from an intent extra.
        orderid = tcExpressOrder.getOrderId();
        tv_goods_order.setText(orderid);
        float sum = CNNumUtils.caclutSaveOnePoint(basic + tip);
        tv_price.setText(""+sum);
        tv_goods_ordersum.setText("￥ " + sum);
        tv_order_base_money.setText("￥ " + basic);
        tv_order_tip_money.setText("￥ " + tip);
    }

    /**
     * 复制到剪贴板
     */
    public void copyToClipboard(Context mContext, String text) {
        // The text goes through CNStringUtils.replaceSpecialChar before it becomes a plain-text
        // clip labelled auto_copy_text. The Context passed in is used, not the activity's own
        // field.
        String replace = CNStringUtils.replaceSpecialChar(text);
        ClipboardManager clipboardManager = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("auto_copy_text", replace);
        clipboardManager.setPrimaryClip(clip);
        CNToast.show(mContext,"复制成功！");
    }

    /**
     * Shows a confirm dialog for accepting orderId. Confirm starts receiveOrder and closes the
     * dialog at once, without waiting for the request; cancel or a tap outside just closes it.
     */
    private void order(String orderId) {
        Dialog dialog = new Dialog(mContext, R.style.AlertDialogStyle);
        View view = View.inflate(mContext, R.layout.view_alertdialog6, null);
        TextView cancel = view.findViewById(R.id.cancel_tv);
        TextView confirm = view.findViewById(R.id.confirm_tv);
        cancel.setText("取消");
        confirm.setText("接单");
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                receiveOrder(orderId);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    protected void initListener() {
        // Type 5 opens TakePhoneActivity with photo type "4". Every other type opens it with photo
        // type "1", directly when the rider is close enough, or otherwise only after a dialog
        // whose confirm button forces arrival. Both type "1" paths relabel the button before
        // launching.
        tv_arrary.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type.equals("5")){
                    //完成搬运的拍照上传
                    Intent intent = new Intent(mContext, TakePhoneActivity.class);
                    intent.putExtra("id", orderid);
                    intent.putExtra("type", "4");
                    mContext.startActivity(intent);
                    ((Activity) mContext).overridePendingTransition(0,0);
                }else {
                    // The distance is measured from the drop-off while delivering (type 4), else
                    // from latSend/lonSend, to the application's stored position.
                    LatLng start = type.equals("4") ? new LatLng(latReceive, lonReceive) : new LatLng(Double.parseDouble(""+latSend), Double.parseDouble(""+lonSend));
                    double distance = TencentLocationUtils.distanceBetween(start.getLatitude(), start.getLongitude(), CSApplication.getmLatLng().getLatitude(), CSApplication.getmLatLng().getLongitude());
                    // The threshold is 150 m: at 200 m the dialog appears, at 120 m the upload
                    // screen opens directly. The dialog text names the delivery place for type 4
                    // and the pickup place otherwise.
                    if (distance>150){
                        final Dialog dialog = new Dialog(mContext, R.style.AlertDialogStyle);
                        View view = View.inflate(mContext, R.layout.view_alertdialog6, null);
                        TextView msgTv = view.findViewById(R.id.msg_tv);
                        TextView cancel = view.findViewById(R.id.cancel_tv);
                        TextView confirm = view.findViewById(R.id.confirm_tv);
                        msgTv.setText(type.equals("4") ? "您离送货地较远" : "您离取货地较远");
                        cancel.setText("暂未到达");
                        confirm.setText("强制到达");
                        dialog.setContentView(view);
                        dialog.setCanceledOnTouchOutside(true);
                        cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                        confirm.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tv_arrary.setText("拍照上传");
                                Intent intent = new Intent(mContext, TakePhoneActivity.class);
                                intent.putExtra("id", orderid);
                                intent.putExtra("type", "1");
                                mContext.startActivity(intent);
                                ((Activity) mContext).overridePendingTransition(0,0);
                                dialog.dismiss();
                            }
                        });
                        dialog.show();
                    }else {
                        tv_arrary.setText("拍照上传");
                        Intent intent = new Intent(mContext, TakePhoneActivity.class);
                        intent.putExtra("id", orderid);
                        intent.putExtra("type", "1");
                        mContext.startActivity(intent);
                        ((Activity) mContext).overridePendingTransition(0,0);
                    }

                }

            }
        });

        tv_problems.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showProblemDialog();
            }
        });

        send_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dialing is skipped when the number is null or empty; the receiver button below
                // follows the same rule.
                if (addressPhone!=null&&!addressPhone.isEmpty()){
                    CNPhoneUtils.toCallPhoneActivity(mContext,addressPhone);
                }
            }
        });

        receive_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (addressPhoneForReceive!=null&&!addressPhoneForReceive.isEmpty()){
                    CNPhoneUtils.toCallPhoneActivity(mContext,addressPhoneForReceive);
                }
            }
        });


        next_step.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                order(orderid);
            }
        });
        tv_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies what tv_goods_order shows, which initData set to orderid.
                copyToClipboard(mContext, tv_goods_order.getText().toString());
            }
        });
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        iv_take.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Zoom 17 centres on fromPoint for pickup and moving types, and on toPoint only
                // while delivering (type 4). Either point is null until addRoute has set it, and
                // until then the tap does nothing.
                if (fromPoint == null || type.equals("4") && toPoint == null) {
                    return;
                }
                // For a type outside 0–5 neither branch runs and the camera stays where it is.
                if (type.equals("0")||type.equals("1")||type.equals("2")||type.equals("3")||type.equals("5")) {
                    tencentMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(fromPoint, 17f, 0f, 0f)));//设置地图中心点
                } else if (type.equals("4")) {
                    tencentMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(toPoint, 17f, 0f, 0f)));
                }
            }
        });

        // Alternates between two actions on successive taps, starting with re-locating. Tap 1 sets
        // isOnlyLocation and calls initLocation, tap 2 fits the camera to all showLatLngs, and tap
        // 3 locates again.
        ll_position.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (locationOrMap){
                    //包含地图全部点位
                    if (tencentMap!=null&&showLatLngs.size()>1){
                        int windowHeight = getWindowHeight();
                        if (windowHeight>2000){
                            tencentMap.moveCamera(CameraUpdateFactory.newLatLngBounds(LatLngBounds.builder().include(showLatLngs).build(), 300)); //此方法会保证include的点在地图中可见，第二个参数为点距离地图边界的内边距（单位像素）
                        }else {
                            tencentMap.moveCamera(CameraUpdateFactory.newLatLngBounds(LatLngBounds.builder().include(showLatLngs).build(), 180));
                        }
                    }
                }else {
                    isOnlyLocation = true;
                    initLocation();
                }
                locationOrMap = !locationOrMap;

            }
        });

        tv_navigation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // MapOptions takes coordinates as strings built by concatenation. Before any fix,
                // the start is 0,0 because myLat and myLong are still 0.
                MapOptions options=new MapOptions();
                // Navigation always starts from the last fix. It ends at the pickup point for
                // types 0–3 and 5, and at the drop-off point for type 4. Before addRoute has set
                // that point, the tap does nothing.
                if (fromPoint == null || type.equals("4") && toPoint == null) {
                    return;
                }
                if (type.equals("0")||type.equals("1")||type.equals("2")||type.equals("3")||type.equals("5")){
                    //从当前位置去取货点
                    options.setStartLat(""+myLat);                 // 设置坐标
                    options.setStartLng(""+myLong);
                    options.setStartName("我的位置");              // 设置起始点名字
                    options.setEndLat(""+fromPoint.getLatitude());
                    options.setEndLng(""+fromPoint.getLongitude());
                    options.setEndName(addressTitle);
                    options.setOnlyShowEnableTripartiteMap(true);
                    options.setNotMapTips("请先安装三方地图APP");
                }else if (type.equals("4")){
                    //从当前位置去终点
                    options.setStartLat(""+myLat);                 // 设置坐标
                    options.setStartLng(""+myLong);
                    options.setStartName("我的位置");              // 设置起始点名字
                    options.setEndLat(""+toPoint.getLatitude());
                    options.setEndLng(""+toPoint.getLongitude());
                    options.setEndName(addressTitleForReceive);
                    options.setOnlyShowEnableTripartiteMap(true);
                    options.setNotMapTips("请先安装三方地图APP");
                }
                OpenMapUtil.openMapPopupWindow(OrderDetailsActivity.this,view,options);
            }
        });
    }

    @Override
    public void onStatusUpdate(String s, int i, String s1) {

    }

    /**
     * Pickup and drop-off points built by addRoute. Both stay null until the first usable fix
     * after the data has loaded, and toPoint stays null for single-point orders.
     */
    private LatLng fromPoint, toPoint;
    /**
     * The latest pickup and drop-off markers from addMarker; each call overwrites the matching
     * reference.
     */
    private Marker markerLineSend,markerLineReceiver;

    /**
     * Chooses the map content from the coordinates that are set. With both latitudes above 0, it
     * clears all overlays, sets fromPoint and toPoint, and requests a driving route for types 0, 2
     * and 4. With only latSend above 0, it clears all overlays, sets fromPoint, adds it to
     * showLatLngs and marks it. If latSend is 0, nothing is drawn and fromPoint stays null, so the
     * centring and navigation buttons stay inert.
     */
    private void addRoute() {
        if (latReceive > 0 && latSend > 0) {
            tencentMap.clearAllOverlays(); // 清除所有图层
            fromPoint = new LatLng(latSend, lonSend);
            toPoint = new LatLng(latReceive, lonReceive);
            if (type.equals("0")||type.equals("2")){
                getDrivingRoute(fromPoint, toPoint);
            }else if (type.equals("4")){
                getDrivingRoute(fromPoint, toPoint);
            }
        }else if (latSend>0){
            tencentMap.clearAllOverlays(); // 清除所有图层
            fromPoint = new LatLng(latSend, lonSend);
            //只有一个点，搬运单的情况
            if (type.equals("1")||type.equals("3")){
                showLatLngs.add(fromPoint);
                addMarker(fromPoint,addressTitle,false);
            }else if (type.equals("5")){
                showLatLngs.add(fromPoint);
                addMarker(fromPoint,addressTitleForReceive,true);
            }
        }
    }

    /**
     * Requests a driving route asynchronously; identical endpoints get a toast and no request. The
     * side-road type, heading 90 and accuracy 30 are passed to the planner as they stand.
     */
    private void getDrivingRoute(LatLng from, LatLng to) {
        if (from.equals(to)) {
            CNToast.show(this,"收发货地址相同，请重新选取！");
            return;
        }
        DrivingParam param = new DrivingParam(from, to);
        //设置路线规划使用的道路
        param.roadType(DrivingParam.RoadType.ON_SIDE_ROAD);
        //设置行驶方向，路线规划会选择对应的行驶路线
        param.heading(90);
        //定位结果的精度，路线规划会根据精度筛选最优的路线
        param.accuracy(30);
        //初始化腾讯地图搜索类
        TencentSearch tencentSearch = new TencentSearch(this);
        //异步请求路线规划接口
        tencentSearch.getRoutePlan(param, new HttpResponseListener<DrivingResultObject>() {

            @Override
            public void onSuccess(int arg0, DrivingResultObject result) {
                // A null result, like a call to onFailure, leaves the map without a route or route
                // markers; no retry is made here.
                if(result == null){
                    return;
                }
                //距离，单位：米
                float distance = 0;
                // Each route's polyline is added to showLatLngs and drawn in green with direction
                // arrows, and the camera is fitted to that route alone. With several routes, the
                // last fit wins and distance keeps the last route's length.
                for (DrivingResultObject.Route route : result.result.routes) {
                    List<LatLng> latlng = route.polyline;
                    distance = route.distance;
                    showLatLngs.addAll(latlng);
                    tencentMap.addPolyline(new PolylineOptions().addAll(latlng).color(Color.parseColor("#009d3c")).width(20).arrow(true));
                    int windowHeight = getWindowHeight();
                    if (windowHeight>2000){
                        tencentMap.moveCamera(CameraUpdateFactory.newLatLngBounds(LatLngBounds.builder().include(latlng).build(), 300)); //此方法会保证include的点在地图中可见，第二个参数为点距离地图边界的内边距（单位像素）
                    }else {
                        tencentMap.moveCamera(CameraUpdateFactory.newLatLngBounds(LatLngBounds.builder().include(latlng).build(), 180));
                    }
                }
                CNLog.PRINTDATA("计算距离："+distance);
                // distance is in metres, so 3450 m gives km 3.45, which caclutSaveOnePoint turns
                // into the value stored on the order with setDist.
                double km = distance/1000.0;
                float km_tran = CNNumUtils.caclutSaveOnePoint(km);
                tcExpressOrder.setDist((double) km_tran);
                CNLog.PRINTDATA("计算距离："+km_tran);
                // The markers are added only after the route is drawn, and their delayed fits over
                // all of showLatLngs then replace the per-route camera position.
                addMarker(from,to);
            }

            @Override
            public void onFailure(int arg0, String arg1, Throwable arg2) {
            }
        });
    }

    /**
     * 添加地图标记点
     *
     * @param point
     */
    private void addMarker(LatLng point, String name, boolean isReceiver) {
        // Info windows are disabled on these markers, so only the rider marker shows the
        // adapter-backed window. The new marker replaces markerLineReceiver or markerLineSend,
        // depending on isReceiver.
        MarkerOptions options = new MarkerOptions().position(point);
        if (isReceiver) {
            options.icon(BitmapDescriptorFactory.fromResource(R.mipmap.received));
            options.title(name);
            markerLineReceiver = tencentMap.addMarker(options);
            markerLineReceiver.setInfoWindowEnable(false);
        } else {
            options.icon(BitmapDescriptorFactory.fromResource(R.mipmap.pick));
            options.title(name);
            markerLineSend = tencentMap.addMarker(options);
            markerLineSend.setInfoWindowEnable(false);
        }
        // The fit runs 300 ms later through a new Handler and covers every point in showLatLngs at
        // that moment. For a moving order the list holds the fix and the send point, so its size
        // of 2 passes the check. The null check covers the case where onDestroy has already
        // cleared tencentMap.
        new Handler().postDelayed(() -> {
            CNLog.PRINTDATA("打印数组中坐标点数量："+showLatLngs.size());
            int windowHeight = getWindowHeight();//获取屏幕高度，表征手机分辨率 480*854，720*1280，1080*1920
            if (tencentMap!=null&&showLatLngs.size()>1){
                //此方法会保证include的点在地图中可见，第二个参数为点距离地图边界的内边距（单位像素）
                if (windowHeight>2000){
                    tencentMap.moveCamera(CameraUpdateFactory.newLatLngBounds(LatLngBounds.builder().include(showLatLngs).build(), 300));
                }else {
                    tencentMap.moveCamera(CameraUpdateFactory.newLatLngBounds(LatLngBounds.builder().include(showLatLngs).build(), 180));
                }
            }
        },300);
    }

    @Override
    protected void onDestroy() {
        // tencentMap is nulled before the base teardown, and the delayed fit in addMarker checks
        // for this.
        tencentMap = null;
        super.onDestroy();
    }

    /**
     * Removes everything drawn and stops locating; onResume redraws on the next fix because it
     * resets showOnlyOnce. showLatLngs is not cleared, so earlier fixes and route points stay in
     * later bounds fits.
     */
    @Override
    protected void onPause() {
        super.onPause();
        tencentMap.clearAllOverlays();
        supportMapFragment.onPause();
        // onResume posts the polling runnable again.
        locationHandler.removeCallbacks(locationRunnable);
        locationManager.removeUpdates(this);
        locationManager = null;
        locationRequest = null;
        locationChangedListener = null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // initMapView is called before initmap, which reads mapUiSettings and tencentMap.
        initMapView();
        // locationFinished and locationCounts are not reset here, so after an earlier fix the
        // first posted run stops polling at once.
        isOnlyLocation = false;
        showOnlyOnce = true;
        // post queues the first run behind the current main-thread work, so by the time it runs,
        // initmap(true) below has already called initLocation once.
        locationHandler.post(locationRunnable);
        initmap(true);
        ImmersionBar.with(this).statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .autoDarkModeEnable(true)
                .autoStatusBarDarkModeEnable(true,0.2f)
                .autoNavigationBarDarkModeEnable(true,0.2f)
                .init();
    }

    @Override
    protected boolean setFullScreen() {
        return true;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_order_details;
    }

}
