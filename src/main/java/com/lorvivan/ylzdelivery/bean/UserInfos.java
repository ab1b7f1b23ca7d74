/*
 * Gson reads the logged-in rider into this: id, phone, certification state, balance, points,
 * orders of the day, pay password and auth account; only authAccount can be changed after reading.
 */
package com.lorvivan.ylzdelivery.bean;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

/**
 * The logged-in rider. payPassword is null while none is set; userbalance is in yuan.
 */
public class UserInfos {

    @SerializedName("userId")
    private int userId;
    @SerializedName("userPhone")
    private String userPhone;
    /**
     * A boxed Integer, so a missing isautonym stays null, which is distinct from 0.
     */
    @SerializedName("isautonym")
    private Integer isautonym;
    /**
     * The balance is a double while points are a BigDecimal, so balance arithmetic can show
     * rounding; for example, 0.1 + 0.2 gives 0.30000000000000004.
     */
    @SerializedName("userbalance")
    private double userbalance;
    @SerializedName("integral")
    private BigDecimal integral;
    @SerializedName("orderCountDay")
    private int orderCountDay;
    @SerializedName("payPassword")
    private String payPassword;
    @SerializedName("authAccount")
    private String authAccount;

    public int getUserId() {
        return userId;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public Integer getIsautonym() {
        return isautonym;
    }

    public double getUserbalance() {
        return userbalance;
    }

    public BigDecimal getIntegral() {
        return integral;
    }

    public int getOrderCountDay() {
        return orderCountDay;
    }

    public String getPayPassword() {
        return payPassword;
    }

    public String getAuthAccount() {
        return authAccount;
    }

    public void setAuthAccount(String authAccount) {
        this.authAccount = authAccount;
    }
}
