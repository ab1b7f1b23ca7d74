/*
 * Application subclass that keeps process-wide state in static fields: the current user, the user
 * ID, the last known location, the WeChat API handle and the location-service binding. onCreate
 * does its work in this order: it stores the instance references, starts tracking activities
 * through lifecycle callbacks, configures the shared OkHttp client and registers with WeChat. The
 * tracked activity list lets toLogin close every open screen and open LoginActivity. server()
 * supplies the hosts used here and in Api.
 */
package com.lorvivan.ylzdelivery.app;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.multidex.MultiDex;

import com.predictor.library.base.CNBaseApp;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.FalsifyFooter;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.lorvivan.ylzdelivery.bean.UserInfos;
import com.lorvivan.ylzdelivery.net.RetrofitService;
import com.lorvivan.ylzdelivery.services.CoordinateService;
import com.lorvivan.ylzdelivery.ui.LoginActivity;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class CSApplication extends CNBaseApp implements Application.ActivityLifecycleCallbacks {

    private static CSApplication csApplication;

    public static CSApplication app;
    public static LatLng mLatLng;
    public static final String WX_APP_ID = "YOUR_WX_APP_ID";
    public static IWXAPI api;

    public boolean mIsCoordinateServiceConn = false;

    /**
     * Returns a 0,0 point instead of null until setmLatLng is called, so callers can read
     * coordinates without a null check.
     */
    public static LatLng getmLatLng() {
        return mLatLng == null ? new LatLng(0, 0) : mLatLng;
    }

    public static void setmLatLng(LatLng mLatLng) {
        CSApplication.mLatLng = mLatLng;
    }

    /**
     * Reads through userInfos without a check, so setUserInfos must have stored a non-null value
     * first or this throws NullPointerException.
     */
    public static String getUserPhone() {
        return userInfos.getUserPhone();
    }

    @Override
    public String setBuglyKey() {
        return "YOUR_BUGLY_APP_ID";
    }

    @Override
    public String[] setBaseUrl() {
        // Both entries go through server() with the same default, so the two strings are always
        // equal.
        return new String[]{server("https://www.app-host.example/"), server("https://www.app-host.example/")};
    }

    /**
     * The server's address: the app.server setting when it is given, else the app's own address.
     */
    public static String server(String address) {
        return System.getProperty("app.server", address);
    }

    public static UserInfos userInfos;
    /**
     * Stays -1 until setUSERID stores a real ID.
     */
    public static int USERID = -1;


    public static synchronized  CSApplication getInstance() {
        synchronized (LockThis) {
            if (csApplication == null) {
                csApplication = new CSApplication();
            }
        }
        return csApplication;
    }

    static {
        // Runs when the class loads, before any SmartRefreshLayout exists, so every layout that
        // sets no header or footer of its own gets a MaterialHeader and a FalsifyFooter.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                return new MaterialHeader(context);
            }
        });
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                return new FalsifyFooter(context);
            }
        });
    }

    private static final Object LockThis = new Object();

    @Override
    public boolean setDebug() {
        // DEBUG_MODE is a compile-time false, so the base class always sees debug off.
        return DEBUG_MODE;
    }

    public static final boolean DEBUG_MODE = false;

    public static int getUSERID() {
        return USERID;
    }

    public static void setUSERID(int USERID) {
        CSApplication.USERID = USERID;
    }

    public static UserInfos getUserInfos() {
        return userInfos;
    }

    public static void setUserInfos(UserInfos userInfos) {
        CSApplication.userInfos = userInfos;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Both static references are set first, so static accessors work for anything started
        // later in this method.
        app = this;
        csApplication = this;
        // Must be registered before any activity is created, or that activity never enters the
        // list and toLogin cannot finish it.
        registerActivityLifecycleCallbacks(this);
        initData();
        api = WXAPIFactory.createWXAPI(this, WX_APP_ID, false);
        api.registerApp(WX_APP_ID);
    }

    private void initData() {
        // Connect and read timeouts are 10000 ms, that is 10 seconds, for every request sent
        // through OkHttpUtils.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(10000L, TimeUnit.MILLISECONDS)
                .readTimeout(10000L, TimeUnit.MILLISECONDS)
                .build();
        OkHttpUtils.initClient(okHttpClient);
        MultiDex.install(this);
    }

    public static void setToken(String token) {
        RetrofitService.getInstance().setHeader(token);
    }

    /**
     * 退回登陆页面
     */
    public void toLogin() {
        Activity activity = null;
        // Walks from the newest activity down to the oldest, removing and finishing each one. When
        // the loop ends, activity holds the oldest one, at index 0, and that one launches
        // LoginActivity. With an empty list nothing is started.
        for (int i = activities.size() - 1; i >= 0; i--) {
            activity = activities.remove(i);
            activity.finish();
        }
        if (activity != null) {
            activity.startActivity(new Intent(activity, LoginActivity.class));
        }
    }

    /**
     * Holds activities in creation order: each is added in onActivityCreated and removed in
     * onActivityDestroyed or by toLogin.
     */
    private List<Activity> activities = new ArrayList<>();

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        activities.add(activity);
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {

    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {

    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {

    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        activities.remove(activity);
    }

    public CoordinateService mManageService;



    //定位服务连接
    public ServiceConnection mCoordinateServiceConn = new ServiceConnection() {

        @Override
        public void onServiceDisconnected(ComponentName name) {
            mIsCoordinateServiceConn = false;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The flag is set before the cast. The binder must be a CoordinateService.LocalBinder,
            // or the cast throws ClassCastException. Callers should check mIsCoordinateServiceConn
            // before they use mManageService.
            mIsCoordinateServiceConn = true;
            CoordinateService.LocalBinder binder = (CoordinateService.LocalBinder) service;
            mManageService = binder.getService();
        }
    };

}
