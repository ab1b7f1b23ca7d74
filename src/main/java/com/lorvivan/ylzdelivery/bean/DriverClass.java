/*
 * Gson reads a training course into this; yuyue is the only field with a setter, so the booked
 * state is the one value that can change after reading.
 */
package com.lorvivan.ylzdelivery.bean;

import com.google.gson.annotations.SerializedName;

/**
 * A driver training course; yuyue tells whether the rider has booked it.
 */
public class DriverClass {

    @SerializedName("id")
    private long id;
    @SerializedName("address")
    private String address;
    /**
     * time stays as text.
     */
    @SerializedName("time")
    private String time;
    @SerializedName("yuyue")
    private boolean yuyue;

    public long getId() {
        return id;
    }

    public String getAddress() {
        return address;
    }

    public String getTime() {
        return time;
    }

    public boolean isYuyue() {
        return yuyue;
    }

    public void setYuyue(boolean yuyue) {
        this.yuyue = yuyue;
    }
}
