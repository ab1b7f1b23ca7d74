/*
 * Gson reads one mall order of the rider into this: the product, its price and points, the
 * delivery address, the creation time and the state.
 */
package com.lorvivan.ylzdelivery.bean;

import com.google.gson.annotations.SerializedName;

/**
 * A mall order of the rider; state "1" awaits shipping, "2" is on its way, "3" is received.
 */
public class MyDh {

    /**
     * id is a String here, unlike the long ids of the other beans, so it is kept exactly as sent.
     */
    @SerializedName("id")
    private String id;
    @SerializedName("productName")
    private String productName;
    @SerializedName("address")
    private String address;
    @SerializedName("createTime")
    private String createTime;
    @SerializedName("imgPath")
    private String imgPath;
    @SerializedName("price")
    private String price;
    @SerializedName("integral")
    private int integral;
    /**
     * state is a String, so it must be compared to "1", "2" or "3" with equals, not as a number.
     */
    @SerializedName("state")
    private String state;

    public String getId() {
        return id;
    }

    public String getProductName() {
        return productName;
    }

    public String getAddress() {
        return address;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getImgPath() {
        return imgPath;
    }

    public String getPrice() {
        return price;
    }

    public int getIntegral() {
        return integral;
    }

    public String getState() {
        return state;
    }
}
