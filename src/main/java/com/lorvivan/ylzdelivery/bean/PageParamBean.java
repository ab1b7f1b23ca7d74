/*
 * Filled through its setters and sent as JSON by Gson; all three values travel as strings, so page
 * 1 goes out as "1", and Gson leaves any field that was never set out of the JSON.
 */
package com.lorvivan.ylzdelivery.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Request of the rider's order list: page and order status.
 */
public class PageParamBean {

    @SerializedName("pageNum")
    private String pageNum;
    @SerializedName("pageSize")
    private String pageSize;
    @SerializedName("orderStatus")
    private String orderStatus;

    public void setPageNum(String pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }
}
