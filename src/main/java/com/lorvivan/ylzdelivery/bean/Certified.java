/*
 * Filled through its setters and turned into JSON by Gson, which sends the annotation names as
 * keys; with no getters, it only travels outwards.
 */
package com.lorvivan.ylzdelivery.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Real-name certification request: name, ID card number and the URLs of both ID card photos.
 */
public class Certified {

    @SerializedName("userName")
    private String userName;
    @SerializedName("cardNo")
    private String cardNo;
    /**
     * The keys fidentitycar and ridentitycar go out as spelled; renaming the fields is harmless,
     * but changing the annotations changes the request.
     */
    @SerializedName("fidentitycar")
    private String fidentitycar;
    @SerializedName("ridentitycar")
    private String ridentitycar;

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setFidentitycar(String fidentitycar) {
        this.fidentitycar = fidentitycar;
    }

    public void setRidentitycar(String ridentitycar) {
        this.ridentitycar = ridentitycar;
    }
}
