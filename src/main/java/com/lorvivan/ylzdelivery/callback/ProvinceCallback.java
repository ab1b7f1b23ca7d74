/*
 * Turns the province-list reply into a ProvinceEntity: the raw body is read as text, logged, then
 * mapped by Gson.
 */
package com.lorvivan.ylzdelivery.callback;

import android.util.Log;

import com.google.gson.Gson;
import com.lorvivan.ylzdelivery.callback.entity.ProvinceEntity;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 省
 */

public class ProvinceCallback extends Callback<ProvinceEntity> {
    @Override
    public ProvinceEntity parseNetworkResponse(Response response, int id) throws Exception {
        // Reading string() consumes the body, so the text is held in result for the log and then
        // for the parse.
        String result = response.body().string();
        Log.i("nnresponse", result);
        Gson gson = new Gson();
        return gson.fromJson(result, ProvinceEntity.class);
    }

    @Override
    public void onError(Call call, Exception e, int id) {
    }

    @Override
    public void onResponse(ProvinceEntity response, int id) {
    }
}
