// Stand-in for the Tencent WebService search SDK (com.tencent.lbssearch): the answer of a search.
package com.tencent.lbssearch.httpresponse;

public interface HttpResponseListener<T> {

    void onSuccess(int statusCode, T object);

    void onFailure(int statusCode, String responseString, Throwable throwable);
}
