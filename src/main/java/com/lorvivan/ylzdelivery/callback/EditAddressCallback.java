/*
 * Turns the edit-address reply into an EditAddressEntity: the raw body is read as text, logged,
 * then mapped by Gson.
 */
package com.lorvivan.ylzdelivery.callback;

import android.util.Log;

import com.google.gson.Gson;
import com.lorvivan.ylzdelivery.callback.entity.EditAddressEntity;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 编辑地址
 */

public class EditAddressCallback extends Callback<EditAddressEntity> {
    @Override
    public EditAddressEntity parseNetworkResponse(Response response, int id) throws Exception {
        String result = response.body().string();
        Log.i("nnresponse", result);
        Gson gson = new Gson();
        // JSON keys with no matching field in EditAddressEntity are ignored by Gson, and parsing
        // continues without them.
        return gson.fromJson(result, EditAddressEntity.class);
    }

    @Override
    public void onError(Call call, Exception e, int id) {
    }

    @Override
    public void onResponse(EditAddressEntity response, int id) {
    }
}
