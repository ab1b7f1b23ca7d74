/*
 * Gson reads one points record into this; integralType decides which text describes it, either
 * remark or the pair of city names.
 */
package com.lorvivan.ylzdelivery.bean;

import com.google.gson.annotations.SerializedName;

/**
 * One points record; integralType 3 is described by remark, the others by their route.
 */
public class CoinDetail {

    /**
     * An int, so Gson fails on a fractional value here, unlike UserInfos.integral, which is a
     * BigDecimal.
     */
    @SerializedName("integral")
    private int integral;
    @SerializedName("integralType")
    private int integralType;
    @SerializedName("remark")
    private String remark;
    @SerializedName("sendCityName")
    private String sendCityName;
    @SerializedName("receiveCityName")
    private String receiveCityName;
    /**
     * createTime stays the server's text and is not parsed here.
     */
    @SerializedName("createTime")
    private String createTime;

    public int getIntegral() {
        return integral;
    }

    public int getIntegralType() {
        return integralType;
    }

    public String getRemark() {
        return remark;
    }

    public String getSendCityName() {
        return sendCityName;
    }

    public String getReceiveCityName() {
        return receiveCityName;
    }

    public String getCreateTime() {
        return createTime;
    }
}
