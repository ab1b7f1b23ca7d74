/*
 * Reports the device's last known position to the backend every five seconds for as long as the
 * service exists. onCreate posts a runnable that calls submitPosition and then reposts itself;
 * onDestroy removes it. submitPosition reads the location and user id held in CSApplication and
 * skips that round when either is not ready. submitCoordinate then wraps the values in a JSON body
 * for RetrofitNetwork. Binding only hands the caller this instance through LocalBinder.
 */
package com.lorvivan.ylzdelivery.services;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;

import com.predictor.library.utils.CNDateUtils;
import com.predictor.library.utils.CNLog;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.lorvivan.ylzdelivery.app.CSApplication;
import com.lorvivan.ylzdelivery.net.RetrofitNetwork;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class CoordinateService extends Service {
    private static final int INTERVAL = 5000;  // 定时任务间隔时间，这里设置为5秒
    /**
     * Built with the no-argument constructor, it uses the looper of the thread that creates the
     * service, so every tick runs on that thread.
     */
    private Handler mHandler = new Handler();

    // 定义一个Binder对象，用于和Activity绑定
    private final IBinder mBinder = new LocalBinder();

    // 定义一个内部类，用于和Activity绑定
    public class LocalBinder extends Binder {
        public CoordinateService getService() {
            // 返回当前Service实例
            return CoordinateService.this;
        }
    }

    // 定义一个定时任务，用于每隔5秒执行一次函数
    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            // 执行需要定时执行的方法
            submitPosition();
            // 再次执行定时任务
            mHandler.postDelayed(this, INTERVAL);
        }
    };

    private static final String TAG = "MyService";

    // 提交位置信息
    private void submitPosition() {
        LatLng latLng = CSApplication.getmLatLng();

        CNLog.PRINTDATA("位置信息lat:" + (latLng != null ? latLng.getLongitude() : null) + "-userId:" + CSApplication.getUSERID());
        // Skips this tick and sends nothing when there is no location, when the longitude is
        // exactly 0, or when the user id is -1. The next tick is still scheduled.
        if (latLng != null && latLng.getLongitude() != 0 && CSApplication.getUSERID() != -1) {
            // 在这里调用接口向后台发送位置信息
            String coordinate = latLng.getLatitude() + "," + latLng.getLongitude();
            String userId = CSApplication.getUSERID() + "";
            String createTime = CNDateUtils.getCurTimeString();

            submitCoordinate(coordinate, userId, createTime);
        }
    }

    // 提交位置信息
    private void submitCoordinate(String coordinate, String userId, String createTime) {
        // The body carries three string fields: coordinate, userId and createTime, the last being
        // the current time when the tick ran.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("coordinate", coordinate);
            jsonObject.put("userId", userId);
            jsonObject.put("createTime", createTime);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        CNLog.PRINTDATA("打印提交位置信息接口参数：" + jsonObject.toString());

        RequestBody body = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json; charset=utf-8"));
        // The outcome is only logged. A failed post is not retried; the next tick sends a fresh
        // position instead.
        RetrofitNetwork.getInstance().submitCoordinate(getApplicationContext(), body, new RetrofitNetwork.NetResult() {
            @Override
            public void success(Object object) {
                CNLog.PRINTDATA("提交位置信息成功");
            }

            @Override
            public void error(String error) {
                CNLog.PRINTDATA("提交位置信息失败：error");
            }
        });
    }

    @Override
    public void onCreate() {
        super.onCreate();
        CNLog.PRINTDATA("位置信息服务启动");
        // 启动定时任务
        mHandler.post(mRunnable);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 去除定时任务
        mHandler.removeCallbacks(mRunnable);
    }

    /**
     * Reporting starts in onCreate whether the service is bound or started; binding does not
     * control it.
     */
    @Override
    public IBinder onBind(Intent intent) {
        // 返回Service和Activity绑定对象
        return mBinder;
    }
}
