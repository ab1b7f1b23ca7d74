/*
 * Runs the rider's main screen. Four pages sit in a ViewPager that stays in step with a radio
 * group. The pending-pickup orders (status "2") load first, then the in-delivery orders (status
 * "3"). Tencent location fixes go to the map's blue dot and are also stored in CSApplication. A
 * work/rest state blocks some navigation while resting. The screen also shows the day's
 * announcement and an identity-verification banner. initView registers EventBus and asks for
 * location permission, and initData builds the pages and adapter. onResume rebuilds the map and
 * location manager and reloads data, because onPause tears location down.
 */
package com.lorvivan.ylzdelivery;

import android.content.Intent;
import android.graphics.Color;
import android.location.Location;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.predictor.library.adapter.PagerViewAdapter;
import com.predictor.library.base.CNBaseFragment;
import com.predictor.library.listener.OnDoIntListener;
import com.predictor.library.utils.CNDateUtils;
import com.predictor.library.utils.CNLog;
import com.predictor.library.utils.CNReceiverUtils;
import com.predictor.library.utils.CNToast;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;
import com.tencent.tencentmap.mapsdk.maps.LocationSource;
import com.tencent.tencentmap.mapsdk.maps.TencentMapInitializer;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.MyLocationStyle;
import com.lorvivan.ylzdelivery.app.CSApplication;
import com.lorvivan.ylzdelivery.base.SupportMapActivity;
import com.lorvivan.ylzdelivery.bean.PageParamBean;
import com.lorvivan.ylzdelivery.bean.RefreshBean;
import com.lorvivan.ylzdelivery.bean.RiderOrderBean;
import com.lorvivan.ylzdelivery.bean.UserInfos;
import com.lorvivan.ylzdelivery.callback.CallBackForGetDatas;
import com.lorvivan.ylzdelivery.callback.DialogCallBack;
import com.lorvivan.ylzdelivery.callback.GetUserInfoCallback;
import com.lorvivan.ylzdelivery.callback.WorkStateCallBack;
import com.lorvivan.ylzdelivery.dialog.AppDialog;
import com.lorvivan.ylzdelivery.fragment.DeliveryFragment;
import com.lorvivan.ylzdelivery.fragment.ReceiveOrderFragment;
import com.lorvivan.ylzdelivery.fragment.RouteFragment;
import com.lorvivan.ylzdelivery.fragment.TakeOrderFragment;
import com.lorvivan.ylzdelivery.net.RetrofitNetwork;
import com.lorvivan.ylzdelivery.services.CoordinateService;
import com.lorvivan.ylzdelivery.ui.RouteActivity;
import com.lorvivan.ylzdelivery.view.CustomWorkStatePopup;
import com.lorvivan.ylzdelivery.view.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * description: 骑手
 */
public class DeliveryActivity extends SupportMapActivity implements EasyPermissions.PermissionCallbacks, LocationSource, TencentLocationListener {
    @BindView(R.id.img1)
    ImageView img1;
    @BindView(R.id.coupon_radio)
    RadioButton coupon_radio;
    @BindView(R.id.fee_radio)
    RadioButton fee_radio;
    @BindView(R.id.gift_radio)
    RadioButton gift_radio;
    @BindView(R.id.delivery_line)
    RadioButton delivery_line;
    @BindView(R.id.coupon_group)
    RadioGroup coupon_group;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.tv_lines)
    TextView tv_lines;
    @BindView(R.id.is_auth)
    View is_auth;
    @BindView(R.id.auth_btn)
    TextView auth_btn;
    @BindView(R.id.tv_info)
    TextView tv_info;
    @BindView(R.id.auth_tips)
    TextView auth_tips;
    @BindView(R.id.open)
    ImageView open;
    @BindView(R.id.closed)
    ImageView closed;
    @BindView(R.id.iv_close)
    ImageView iv_close;
    @BindView(R.id.notification_tips)
    RelativeLayout notification_tips;
    @BindView(R.id.ll_set_rest_state)
    LinearLayout ll_set_rest_state;
    @BindView(R.id.ll_work_state)
    LinearLayout ll_work_state;
    @BindView(R.id.iv_work_state)
    ImageView iv_work_state;
    @BindView(R.id.tv_work_state)
    TextView tv_work_state;

    /**
     * Created in initData; initListener attaches the page-change listener to it, so initData must
     * have run before initListener.
     */
    private PagerViewAdapter pagerViewAdapter;
    /**
     * Set by activate and cleared by onPause and deactivate; while it is null, onLocationChanged
     * drops every fix.
     */
    private LocationSource.OnLocationChangedListener locationChangedListener;
    /**
     * Recreated by initLocation on every onResume and set to null in onPause, so it is non-null
     * only between those two calls.
     */
    private TencentLocationManager locationManager;
    private TencentLocationRequest locationRequest;
    private MyLocationStyle locationStyle;

    private UserInfos userInfos;

    private List<CNBaseFragment> fragments = new ArrayList<>();
    /**
     * Holds the first page of pending-pickup orders; getDatas fills it and passes it to
     * takeOrderFragment.update.
     */
    public List<RiderOrderBean.ListBean> datasForTake = new ArrayList<>();
    /**
     * Holds the first page of in-delivery orders; getSendDatas fills it and passes it to
     * deliveryFragment.update.
     */
    public List<RiderOrderBean.ListBean> datasForSend = new ArrayList<>();

    /**
     * These instances are kept as fields so the network callbacks can push lists to them, and
     * setFragments adds these same objects to the pager.
     */
    ReceiveOrderFragment receiveOrderFragment = ReceiveOrderFragment.newInstance();
    TakeOrderFragment takeOrderFragment = TakeOrderFragment.newInstance();
    DeliveryFragment deliveryFragment = DeliveryFragment.newInstance();
    /**
     * Starts true; while false, tapping tv_lines or img1 shows the start-work dialog instead of
     * opening another screen.
     */
    private boolean isWorkingState = true;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_delivery_man;
    }

    @Override
    protected boolean setFullScreen() {
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //解绑事件
        EventBus.getDefault().unregister(this);
    }

    /**
     * Any posted RefreshBean reloads both order lists, delivered on the main thread because the
     * callbacks touch views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRefresh(RefreshBean refreshBean) {
        getDatas();
    }

    @Override
    protected void initView() {
        // Binding must come first, because every @BindView field is null until it runs and the
        // later lines use notification_tips.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        // 传入 true 时，表示隐私协议已经通过用户授权。无授权状态不能用MapView和TencentLocationManager
        TencentMapInitializer.setAgreePrivacy(true);
        TencentLocationManager.setUserAgreePrivacy(true);
        String[] perms = {android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION};
        // Permission results only reach the two logging callbacks below; nothing here waits for
        // the grant before location starts in onResume.
        if (EasyPermissions.hasPermissions(this, perms)) {
            Log.i("location", "已获取权限");
        } else {
            EasyPermissions.requestPermissions(this, "必要的权限", 0, perms);
        }
        // The announcement banner always starts visible, and the current date string is sent to
        // fetch that day's notice.
        notification_tips.setVisibility(View.VISIBLE);
        getAppNotice(CNDateUtils.getDateStr());
    }

    /**
     * 定位的实现方法
     *
     * @param location 位置参数
     * @param error    错误码
     * @param reason   错误原因
     */
    @Override
    public void onLocationChanged(TencentLocation location, int error, String reason) {
        // A fix is used only if it succeeded and the map has called activate, since both checks
        // are needed before forwarding it.
        if (error == TencentLocation.ERROR_OK && locationChangedListener != null) {
            // Converts the Tencent fix into an android.location.Location, because the map's
            // LocationSource listener expects that type.
            Location mLocation = new Location(location.getProvider());
            mLocation.setLatitude(location.getLatitude());
            mLocation.setLongitude(location.getLongitude());
            mLocation.setAccuracy(location.getAccuracy());
            locationChangedListener.onLocationChanged(mLocation);//显示系统小蓝点
            CNLog.PRINTDATA("获取到了定位！！！");
            // Stores the latest coordinate app-wide; it is in GCJ-02 because initLocation sets
            // that coordinate type.
            CSApplication.setmLatLng(new LatLng(location.getLatitude(), location.getLongitude()));
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                }
            });
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Overlays are cleared and updates stopped on every pause; onResume rebuilds everything
        // through initMapView and initLocation.
        tencentMap.clearAllOverlays();//清除所有标记
        supportMapFragment.onPause();
        //停止定位
        locationManager.removeUpdates(this);
        // Nulling these makes deactivate, if the map calls it later, skip a second removeUpdates.
        locationManager = null;
        locationRequest = null;
        locationChangedListener = null;
    }

    /**
     * 定位状态发生变化时回调此接口
     *
     * @param provider 位置提供者
     * @param status   状态
     * @param desc     状态描述
     */
    @Override
    public void onStatusUpdate(String provider, int status, String desc) {
        Log.v("State changed", provider + "===" + desc);
    }

    /**
     * The map calls this once setLocationSource and setMyLocationEnabled are in place. It keeps
     * the listener so fixes reach the blue dot, then asks for updates on the calling thread's
     * looper. Return codes 1 to 3 each show a toast, and 0 or any other value passes silently.
     */
    @Override
    public void activate(LocationSource.OnLocationChangedListener listener) {
        locationChangedListener = listener;
        int error = locationManager.requestLocationUpdates(locationRequest, this, Looper.myLooper());
        switch (error) {
            case 1: {
                Toast.makeText(this, "设备缺少使用腾讯定位服务需要的基本条件", Toast.LENGTH_SHORT).show();
                break;
            }
            case 2: {
                Toast.makeText(this, "manifest 中配置的 key 不正确", Toast.LENGTH_SHORT).show();
                break;
            }
            case 3: {
                Toast.makeText(this, "自动加载libtencentloc.so失败", Toast.LENGTH_SHORT).show();
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void deactivate() {
        // Guarded because onPause may already have stopped updates and cleared the manager.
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
     * On success the result is cast to String and shown in tv_info; on failure only a toast
     * appears and the banner text stays as it was.
     */
    private void getAppNotice(String date) {
        RetrofitNetwork.getInstance().getAppNotice(mContext, date, new RetrofitNetwork.NetResult() {
            @Override
            public void success(Object result) {
                CNLog.PRINTDATA("打印获取公告数据：" + result.toString());
                tv_info.setText((String) result);
            }

            @Override
            public void error(String msg) {
                CNToast.show(mContext, "获取获取公告失败");
                CNLog.PRINTDATA("获取获取公告失败:" + msg);
            }
        });
    }

    /**
     * 初始化定位地图相关
     */
    private void initLocation() {
        // Both the manager and the request must exist before setLocationSource below, since the
        // map can call activate, which uses them at once.
        locationManager = TencentLocationManager.getInstance(this);
        locationManager.setCoordinateType(TencentLocationManager.COORDINATE_TYPE_GCJ02);

        locationRequest = TencentLocationRequest.create();
        // Asks for a fix every 3000 ms, so the blue dot and the stored coordinate refresh about
        // every three seconds.
        locationRequest.setInterval(3000);

        tencentMap.setLocationSource(this);
        tencentMap.setMyLocationEnabled(true);
        //设置locationStyle
        tencentMap.setMyLocationStyle(locationStyle);
    }

    @Override
    protected void initData() {
        // When the update broadcast arrives, the receive page refreshes itself and both order
        // lists reload.
        CNReceiverUtils.getInstance(mContext, () -> {
            CNLog.PRINTDATA("已经收到更新数据广播1");
            if (receiveOrderFragment != null) {
                receiveOrderFragment.update();
            }
            getDatas();
        });
        // The fragments list must be filled before the adapter is built from it, or the pager
        // would start with no pages.
        setFragments();
        pagerViewAdapter = new PagerViewAdapter(getSupportFragmentManager(), fragments);
        viewpager.setAdapter(pagerViewAdapter);
        getNetData();
        getDatas();
    }

    private void getNetData() {
        RetrofitNetwork.getInstance().getLoginUserInfo(mContext, new GetUserInfoCallback() {
            @Override
            public void onCall(UserInfos infos) {
            }
        });
    }

    /**
     * Builds the order-list query. Page number and size are turned into strings, so getNetDatas(1,
     * 10, "2", cb) sends "1", "10" and status "2" as a JSON body. On success the third callback
     * argument is true only for page 1, which marks a refresh rather than a load of more items. On
     * error the callback gets total -1 and a null list. Both paths hide the loading dialog.
     */
    public void getNetDatas(int pageNum, int pageSize, String state, CallBackForGetDatas dataBack) {
        PageParamBean pageParamBean = new PageParamBean();
        pageParamBean.setPageNum(pageNum + "");
        pageParamBean.setPageSize(pageSize + "");
        pageParamBean.setOrderStatus(state);
        String param = new Gson().toJson(pageParamBean);
        CNLog.PRINTDATA("打印获取订单列表的参数：" + param);
        RequestBody parms = RequestBody.create(param, MediaType.parse("application/json; charset=utf-8"));
        RetrofitNetwork.getInstance().getRiderOrder(mContext, parms, new RetrofitNetwork.NetResult() {
            @Override
            public void success(Object result) {
                RiderOrderBean riderOrderBean = (RiderOrderBean) result;
                CNLog.PRINTDATA("打印骑手待取货订单：" + new Gson().toJson(riderOrderBean, RiderOrderBean.class));
                // For pageNum 1 the callback gets true, so callers replace their list instead of
                // appending to it.
                if (pageNum == 1) {//表示首页第一次请求
                    dataBack.success(riderOrderBean.getTotal(), riderOrderBean.getList(), true);
                } else {
                    dataBack.success(riderOrderBean.getTotal(), riderOrderBean.getList(), false);
                }
                LoadingDialog.unShow();
            }

            @Override
            public void error(String msg) {
                dataBack.success(-1, null, false);
                CNLog.PRINTDATA("获取骑手订单列表数据失败：" + msg);
                LoadingDialog.unShow();
            }
        });
    }

    /**
     * 获取配送中数据
     */
    private void getSendDatas() {
        getNetDatas(1, 10, "3", new CallBackForGetDatas() {//等于3是配送中状态
            @Override
            public void success(int total, List<RiderOrderBean.ListBean> list, boolean isRefreshOrLoad) {
                // On failure getNetDatas passes total -1 and a null list, so this check must come
                // before list.size(). The label counts the items in this page only, not the server
                // total. A successful answer with a null list drops the count, as the pending tab
                // does.
                if (total != -1) {
                    gift_radio.setText(list == null ? "配送中" : "配送中(" + list.size() + ")");
                    if (isRefreshOrLoad) {
                        datasForSend.clear();
                        if (list != null) {
                            datasForSend.addAll(list);
                        }
                    }
                    if (deliveryFragment != null) {
                        deliveryFragment.update(datasForSend);
                    }
                }
            }
        });
    }

    /**
     * Loads the pending tab first, and only its callback starts getSendDatas, so the two requests
     * run one after the other.
     */
    private void getDatas() {
        // Both lists are emptied at once, so until the answers arrive the lists hold no stale
        // orders from before this refresh.
        datasForTake.clear();
        datasForSend.clear();
        getNetDatas(1, 10, "2", new CallBackForGetDatas() {//等于2是待取货状态
            @Override
            public void success(int total, List<RiderOrderBean.ListBean> list, boolean isRefreshOrLoad) {
                if (total != -1) {
                    if (list == null) {
                        coupon_radio.setText("待取货");
                    } else {
                        coupon_radio.setText("待取货(" + list.size() + ")");
                    }
                    // Always true here because getDatas asks for page 1; the list is cleared
                    // again here, so overlapping loads rebuild it rather than append twice.
                    if (isRefreshOrLoad) {
                        datasForTake.clear();
                        if (list != null) {
                            datasForTake.addAll(list);
                        }
                        // The delivery request starts only after the pending list has been filled,
                        // which keeps the order of the chain fixed.
                        getSendDatas();
                        if (takeOrderFragment != null) {
                            takeOrderFragment.update(datasForTake);
                        }
                    }
                } else {
                    if (isRefreshOrLoad) {
                        coupon_radio.setText("待取货");
                    }
                    // After a failed pending request the delivery list is still loaded, so one
                    // failure does not leave the second tab stale.
                    getSendDatas();
                }
            }
        });
    }

    /**
     * The order sets the page indices used by setRadioButton and the radio listener: 0 receive, 1
     * take (pending), 2 delivery, 3 route.
     */
    private void setFragments() {
        fragments.add(receiveOrderFragment);
        fragments.add(takeOrderFragment);
        fragments.add(deliveryFragment);
        fragments.add(RouteFragment.newInstance());
    }

    /**
     * Turns the label for page i white and the other three grey, using 0 fee_radio, 1
     * coupon_radio, 2 gift_radio and 3 delivery_line. Any other i changes nothing. When isCheck is
     * false, as after a swipe, the button is also checked, which fires the radio listener; that
     * listener sets the same page and calls back with isCheck true, so the loop stops there.
     */
    private void setRadioButton(int i, boolean isCheck) {
        if (i == 0) {
            gift_radio.setTextColor(Color.parseColor("#C2C2C2"));
            delivery_line.setTextColor(Color.parseColor("#C2C2C2"));
            fee_radio.setTextColor(Color.parseColor("#ffffff"));
            coupon_radio.setTextColor(Color.parseColor("#C2C2C2"));
            if (!isCheck) {
                fee_radio.setChecked(true);
            }
        } else if (i == 1) {
            gift_radio.setTextColor(Color.parseColor("#C2C2C2"));
            delivery_line.setTextColor(Color.parseColor("#C2C2C2"));
            fee_radio.setTextColor(Color.parseColor("#C2C2C2"));
            coupon_radio.setTextColor(Color.parseColor("#ffffff"));
            if (!isCheck) {
                coupon_radio.setChecked(true);
            }
        } else if (i == 2) {
            gift_radio.setTextColor(Color.parseColor("#ffffff"));
            delivery_line.setTextColor(Color.parseColor("#C2C2C2"));
            fee_radio.setTextColor(Color.parseColor("#C2C2C2"));
            coupon_radio.setTextColor(Color.parseColor("#C2C2C2"));
            if (!isCheck) {
                gift_radio.setChecked(true);
            }
        } else if (i == 3) {
            gift_radio.setTextColor(Color.parseColor("#C2C2C2"));
            delivery_line.setTextColor(Color.parseColor("#ffffff"));
            fee_radio.setTextColor(Color.parseColor("#C2C2C2"));
            coupon_radio.setTextColor(Color.parseColor("#C2C2C2"));
            if (!isCheck) {
                delivery_line.setChecked(true);
            }
        }
    }

    @Override
    protected void initListener() {
        // The close icon hides the announcement banner for the rest of this activity's life;
        // nothing in this code shows it again.
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                notification_tips.setVisibility(View.GONE);
            }
        });
        // Tapping the resting banner opens the same start-work dialog as a blocked navigation
        // attempt.
        ll_set_rest_state.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tipWorkDialog();
            }
        });
        ll_work_state.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup reports the chosen state here; true sets working mode and hides the
                // resting banner, false does the opposite and shows it.
                WorkStateCallBack stateCallBack = new WorkStateCallBack() {
                    @Override
                    public void result(boolean isWork) {//false：休息中，true：工作中
                        if (isWork) {
                            isWorkingState = true;
                            tv_work_state.setText("已开工");
                            ll_set_rest_state.setVisibility(View.GONE);
                            iv_work_state.setImageResource(R.mipmap.ic_start_working);
                        } else {
                            isWorkingState = false;
                            tv_work_state.setText("休息中");
                            ll_set_rest_state.setVisibility(View.VISIBLE);
                            iv_work_state.setImageResource(R.mipmap.rest);
                        }
                    }
                };
                // The current state is read from the label text rather than isWorkingState. The
                // popup gets false while working and true while resting, and both popups are
                // anchored to the tapped view in the same way.
                if (tv_work_state.getText().equals("已开工")) {
                    CustomWorkStatePopup customWorkStatePopup = new CustomWorkStatePopup(mContext, false, stateCallBack);
                    new XPopup.Builder(mContext)
                            .isViewMode(true)
                            .isTouchThrough(true)
                            .isDestroyOnDismiss(true)
                            .atView(v)  // 依附于所点击的View
                            .isCenterHorizontal(true) //与目标居中对齐
                            .hasShadowBg(false) // 去掉半透明背景
                            .asCustom(customWorkStatePopup)
                            .show();
                } else {
                    CustomWorkStatePopup customWorkStatePopup = new CustomWorkStatePopup(mContext, true, stateCallBack);
                    new XPopup.Builder(mContext)
                            .isViewMode(true)
                            .isTouchThrough(true)
                            .isDestroyOnDismiss(true)
                            .atView(v)  // 依附于所点击的View
                            .isCenterHorizontal(true) //与目标居中对齐
                            .hasShadowBg(false) // 去掉半透明背景
                            .asCustom(customWorkStatePopup)
                            .show();
                }
            }
        });
        tv_lines.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // While resting, the route screen stays closed and the rider is asked to start
                // work first.
                if (isWorkingState) {
                    Intent intent = new Intent(DeliveryActivity.this, RouteActivity.class);
                    startActivity(intent);
                } else {
                    tipWorkDialog();
                }
            }
        });
        // A swipe between pages passes the new index with isCheck false, so the matching radio
        // button becomes checked.
        pagerViewAdapter.setPageChangeListener(viewpager, new OnDoIntListener() {
            @Override
            public void doSomething(int i) {
                setRadioButton(i, false);
            }
        });
        // Each radio id maps to the page index given by setFragments; the pager is moved after the
        // colours are set.
        coupon_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.fee_radio:
                        setRadioButton(0, true);
                        viewpager.setCurrentItem(0);
                        break;
                    case R.id.coupon_radio:
                        setRadioButton(1, true);
                        viewpager.setCurrentItem(1);
                        break;
                    case R.id.gift_radio:
                        setRadioButton(2, true);
                        viewpager.setCurrentItem(2);
                        break;
                    case R.id.delivery_line:
                        setRadioButton(3, true);
                        viewpager.setCurrentItem(3);
                        break;
                    default:
                        break;
                }
            }
        });
        img1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isWorkingState) {
                    Intent intent = new Intent(DeliveryActivity.this, DeliveryMineActivity.class);
                    startActivity(intent);
                } else {
                    tipWorkDialog();
                }
            }
        });
        // The open and closed icons swap visibility on each tap, so exactly one of the two is
        // shown after either click.
        open.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closed.setVisibility(View.VISIBLE);
                open.setVisibility(View.GONE);
            }
        });
        closed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closed.setVisibility(View.GONE);
                open.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Only the confirm button switches to working; a cancel leaves the state and labels as they
     * are.
     */
    private void tipWorkDialog() {
        AppDialog.ShowDialog(mContext, R.layout.view_dialog_work_state, new DialogCallBack() {
            @Override
            public void buttonClick(boolean isOk) {
                if (isOk) {
                    isWorkingState = true;
                    tv_work_state.setText("已开工");
                    ll_set_rest_state.setVisibility(View.GONE);
                    iv_work_state.setImageResource(R.mipmap.ic_start_working);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The map and location manager are rebuilt on every resume because onPause cleared the
        // overlays and set the location fields to null.
        initMapView();
        initLocation();
        ImmersionBar.with(this).statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .autoDarkModeEnable(true)
                .autoStatusBarDarkModeEnable(true, 0.2f)
                .autoNavigationBarDarkModeEnable(true, 0.2f)
                .init();
        // Binds CoordinateService with BIND_AUTO_CREATE through the connection held by the
        // application, so the service is created if it is not running.
        Intent coordinateService = new Intent(this, CoordinateService.class);
        bindService(coordinateService,
                CSApplication.getInstance().mCoordinateServiceConn, BIND_AUTO_CREATE);

        // User data and both order lists are fetched again on every resume, so returning from
        // another screen shows fresh counts.
        getUserData();
        getDatas();
    }

    private void getUserData() {
        RetrofitNetwork.getInstance().getLoginUserInfo(this, new GetUserInfoCallback() {
            @Override
            public void onCall(UserInfos data) {
                // A null verification status leaves the banner and its click handler unchanged.
                if (data.getIsautonym() != null) {
                    // The old handler is removed first, so a status that is no longer 0 or 2 stops
                    // opening the verification screen.
                    is_auth.setOnClickListener(null);
                    switch (data.getIsautonym()) {
                        case 0://未认证
                            // Inside case 0 the condition is always true, so the text reads "去认证";
                            // the same expression in case 2 gives "已拒绝重新实名认证".
                            auth_btn.setText(data.getIsautonym() == 0 ? "去认证" : "已拒绝重新实名认证");
                            is_auth.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent(v.getContext(), AuthenActivity.class);
                                    startActivity(intent);
                                }
                            });
                            break;
                        case 1://已认证
                            is_auth.setVisibility(View.GONE);
                            break;
                        case 2://被拒绝
                            auth_btn.setText(data.getIsautonym() == 0 ? "去认证" : "已拒绝重新实名认证");
                            is_auth.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent(v.getContext(), AuthenActivity.class);
                                    startActivity(intent);
                                }
                            });
                            break;
                        // Every other status value counts as under review: the banner stays
                        // visible and tapping it does nothing, because its handler was cleared
                        // above.
                        default://审核中
                            auth_btn.setText("审核中");
                            is_auth.setVisibility(View.VISIBLE);
                            break;
                    }
                }
            }
        });
    }
}
