/*
 * Turns the verification-code reply into a MsgCodeEntity: the raw body is read as text, logged,
 * then mapped by Gson.
 */
package com.lorvivan.ylzdelivery.callback;

import android.util.Log;

import com.google.gson.Gson;
import com.lorvivan.ylzdelivery.callback.entity.MsgCodeEntity;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 获取验证码
 */

public class MsgCodeCallback extends Callback<MsgCodeEntity> {
    @Override
    public MsgCodeEntity parseNetworkResponse(Response response, int id) throws Exception {
        String result = response.body().string();
        // The raw reply goes to the log before parsing, so the text is visible even if fromJson
        // throws.
        Log.i("nnresponse", result);
        Gson gson = new Gson();
        return gson.fromJson(result, MsgCodeEntity.class);
    }

    @Override
    public void onError(Call call, Exception e, int id) {
    }

    @Override
    public void onResponse(MsgCodeEntity response, int id) {
    }

}
