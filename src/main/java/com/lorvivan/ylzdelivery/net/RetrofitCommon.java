/*
 * Wraps a NetResult callback in an RxJava subscriber for each answer type the web API returns.
 * Each factory returns an Answer subclass whose onNext compares the answer's code with the
 * expected one and calls deliver, and transport errors go to onError. What reaches success
 * differs: getSubscriber passes the data field, the dictionary and customer subscribers pass the
 * whole answer, and the login subscriber passes the token.
 */
package com.lorvivan.ylzdelivery.net;

import com.predictor.library.rx.ApiResult;
import com.predictor.library.rx.NormalSubscriber;
import com.lorvivan.ylzdelivery.api.LoginResult;
import com.lorvivan.ylzdelivery.bean.ApiCustomerResult;
import com.lorvivan.ylzdelivery.bean.DictionaryResult;

/**
 * Builds the subscribers that hand a web API answer to a NetResult: success with the answer's
 * data when its code is the one the call expects, else error with the answer's message.
 */
public class RetrofitCommon {

    public static NormalSubscriber getSubscriber(final RetrofitNetwork.NetResult result, final int code) {
        return new Answer<ApiResult>(result) {
            @Override
            public void onNext(ApiResult answer) {
                deliver(answer.getCode() == code, answer.getData(), answer.getMsg());
            }
        };
    }

    public static NormalSubscriber getDictionarySubscriber(final RetrofitNetwork.NetResult result, final int code) {
        return new Answer<DictionaryResult>(result) {
            @Override
            public void onNext(DictionaryResult answer) {
                deliver(answer.getCode() == code, answer, answer.getMsg());
            }
        };
    }

    public static NormalSubscriber getCustomerSubscriber(final RetrofitNetwork.NetResult result, final int code) {
        return new Answer<ApiCustomerResult>(result) {
            @Override
            public void onNext(ApiCustomerResult answer) {
                deliver(answer.getCode() == code, answer, answer.getMsg());
            }
        };
    }

    public static NormalSubscriber getLoginSubscriber(final RetrofitNetwork.NetResult result, final int code) {
        return new Answer<LoginResult>(result) {
            @Override
            public void onNext(LoginResult answer) {
                deliver(answer.getCode() == code, answer.getToken(), answer.getMsg());
            }
        };
    }

    private abstract static class Answer<T> extends NormalSubscriber<T> {
        private final RetrofitNetwork.NetResult result;

        Answer(RetrofitNetwork.NetResult result) {
            this.result = result;
        }

        /**
         * String.valueOf turns a null message into the text "null", so error is never called with
         * null.
         */
        void deliver(boolean ok, Object data, String msg) {
            if (ok) {
                result.success(data);
            } else {
                result.error(String.valueOf(msg));
            }
        }

        @Override
        public void onError(Throwable e) {
            // Network or parsing failures reach error here; an exception without a message is
            // reported as "null".
            result.error(String.valueOf(e.getMessage()));
        }
    }
}
