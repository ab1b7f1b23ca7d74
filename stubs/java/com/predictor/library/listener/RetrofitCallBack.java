// Stand-in for the helper library's RetrofitCallBack (com.predictor.library): answer of an upload call.
package com.predictor.library.listener;

import retrofit2.Response;

public interface RetrofitCallBack {

    <T> void onResponse(Response<T> response, int requestCode);

    /** The response is null when no HTTP answer came (the connection failed). */
    <T> void onFailure(Response<T> response, int requestCode);
}
