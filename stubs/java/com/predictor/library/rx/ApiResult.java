// Stand-in for the helper library's ApiResult (com.predictor.library): the server's {code, msg, data} envelope.
package com.predictor.library.rx;

public class ApiResult<T> {

    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
