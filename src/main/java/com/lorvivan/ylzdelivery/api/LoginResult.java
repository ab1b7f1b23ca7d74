package com.lorvivan.ylzdelivery.api;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of the login call: the token comes at the top level, next to code and msg.
 */
public class LoginResult {

    @SerializedName("code")
    private int code;
    @SerializedName("msg")
    private String msg;
    @SerializedName("token")
    private String token;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getToken() {
        return token;
    }
}
