/*
 * Turns the add-address reply into an AddAddressEntity: the raw body is read as text, logged, then
 * mapped by Gson.
 */
package com.lorvivan.ylzdelivery.callback;

import android.util.Log;

import com.google.gson.Gson;
import com.lorvivan.ylzdelivery.callback.entity.AddAddressEntity;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 添加地址
 */

public class AddAddressCallback extends Callback<AddAddressEntity> {
    @Override
    public AddAddressEntity parseNetworkResponse(Response response, int id) throws Exception {
        // string() consumes the body, so it is read once here and that one string is used for both
        // logging and parsing.
        String result = response.body().string();
        Log.i("nnresponse", result);
        Gson gson = new Gson();
        return gson.fromJson(result, AddAddressEntity.class);
    }

    @Override
    public void onError(Call call, Exception e, int id) {
    }

    @Override
    public void onResponse(AddAddressEntity response, int id) {
    }
}
