// Stand-in for the helper library's RetrofitHttpUpLoad (com.predictor.library): multipart upload through Retrofit.
package com.predictor.library.net;

import com.predictor.library.listener.RetrofitCallBack;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Collects the parts of a multipart request for a Retrofit {@code @PartMap} and runs the call.
 */
public class RetrofitHttpUpLoad {

    private static RetrofitHttpUpLoad instance;
    private final Map<String, RequestBody> params = new LinkedHashMap<>();

    public static synchronized RetrofitHttpUpLoad getInstance() {
        if (instance == null) {
            instance = new RetrofitHttpUpLoad();
        }
        return instance;
    }

    public void clear() {
        params.clear();
    }

    /** A file part; the key carries the file name, so the part goes out as a file upload. */
    public RetrofitHttpUpLoad addParameter(String key, File file) {
        params.put(key + "\"; filename=\"" + file.getName(),
                RequestBody.create(file, MediaType.parse("multipart/form-data")));
        return this;
    }

    public Map<String, RequestBody> bulider() {
        return params;
    }

    /** Runs the call; a 2xx answer goes to onResponse, anything else to onFailure. */
    public <T> void addToEnqueue(Call<T> call, final RetrofitCallBack callBack, final int requestCode) {
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                if (response.isSuccessful()) {
                    callBack.onResponse(response, requestCode);
                } else {
                    callBack.onFailure(response, requestCode);
                }
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                callBack.onFailure(null, requestCode);
            }
        });
    }
}
