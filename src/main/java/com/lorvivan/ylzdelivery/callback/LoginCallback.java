/*
 * Turns the login reply into a LoginEntity: the raw body is read as text, logged, then mapped by
 * Gson.
 */
package com.lorvivan.ylzdelivery.callback;

import android.util.Log;

import com.google.gson.Gson;
import com.lorvivan.ylzdelivery.callback.entity.LoginEntity;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 登录
 */

public class LoginCallback extends Callback<LoginEntity> {
    @Override
    public LoginEntity parseNetworkResponse(Response response, int id) throws Exception {
        String result = response.body().string();
        Log.i("nnresponse", result);
        // A new Gson instance is built for every response, and nothing carries over from one call
        // to the next.
        Gson gson = new Gson();
        return gson.fromJson(result, LoginEntity.class);
    }

    @Override
    public void onError(Call call, Exception e, int id) {
    }

    @Override
    public void onResponse(LoginEntity response, int id) {
    }

}
