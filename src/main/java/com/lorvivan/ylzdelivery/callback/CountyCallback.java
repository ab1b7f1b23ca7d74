/*
 * Turns the district/county reply into a CountyEntity: the raw body is read as text, logged, then
 * mapped by Gson.
 */
package com.lorvivan.ylzdelivery.callback;

import android.util.Log;

import com.google.gson.Gson;
import com.lorvivan.ylzdelivery.callback.entity.CountyEntity;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 获取区/县
 */

public class CountyCallback extends Callback<CountyEntity> {
    @Override
    public CountyEntity parseNetworkResponse(Response response, int id) throws Exception {
        String result = response.body().string();
        Log.i("nnresponse", result);
        Gson gson = new Gson();
        // Malformed JSON makes fromJson throw, and this method passes the exception on to its
        // caller.
        return gson.fromJson(result, CountyEntity.class);
    }

    @Override
    public void onError(Call call, Exception e, int id) {
    }

    @Override
    public void onResponse(CountyEntity response, int id) {
    }
}
