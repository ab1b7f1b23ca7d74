/*
 * Keeps one shared RetrofitService. The web API is built lazily on first use from the first base
 * URL the application gives, with Gson conversion and RxJava call adapters. Callers pass
 * getHeader's map with each request, and setHeader fills it with the token.
 */
package com.lorvivan.ylzdelivery.net;

import android.os.Handler;
import android.os.Looper;

import com.lorvivan.ylzdelivery.app.CSApplication;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds the web API built by Retrofit and the headers sent with each call (the saved token).
 */
public class RetrofitService {

    private static RetrofitService mRetrofitService;
    /**
     * Built once, so a base URL that changes later is not picked up by this instance.
     */
    private RetrofitServiceInter webApi;
    private final Map<String, String> header = new HashMap<>();

    public static synchronized RetrofitService getInstance() {
        if (mRetrofitService == null) {
            mRetrofitService = new RetrofitService();
        }
        return mRetrofitService;
    }

    public synchronized RetrofitServiceInter getWebApi() {
        if (webApi == null) {
            webApi = new Retrofit.Builder()
                    .baseUrl(CSApplication.app.setBaseUrl()[0])
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    // Call answers on the main thread, as Retrofit gives them on a device.
                    .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                    .build()
                    .create(RetrofitServiceInter.class);
        }
        return webApi;
    }

    public Map<String, String> getHeader() {
        // The map itself is returned, not a copy, so a later setHeader affects every call made
        // after it.
        return header;
    }

    public void setHeader(String token) {
        // put replaces earlier values, so a second call swaps the old token for the new one.
        header.put("type", "android");
        header.put("authorization", token);
    }
}
