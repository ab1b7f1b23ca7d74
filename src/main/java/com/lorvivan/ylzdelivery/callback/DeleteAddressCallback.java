/*
 * Turns the delete-address reply into a DeleteAddressEntity: the whole body is read as text,
 * logged, then mapped by Gson.
 */
package com.lorvivan.ylzdelivery.callback;

import android.util.Log;

import com.google.gson.Gson;
import com.lorvivan.ylzdelivery.callback.entity.DeleteAddressEntity;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 删除地址
 */

public class DeleteAddressCallback extends Callback<DeleteAddressEntity> {
    @Override
    public DeleteAddressEntity parseNetworkResponse(Response response, int id) throws Exception {
        // The body can be consumed only once, so it is kept in result and used for both the log
        // and the parse.
        String result = response.body().string();
        Log.i("nnresponse", result);
        Gson gson = new Gson();
        return gson.fromJson(result, DeleteAddressEntity.class);
    }

    @Override
    public void onError(Call call, Exception e, int id) {
    }

    @Override
    public void onResponse(DeleteAddressEntity response, int id) {
    }
}
