package com.lorvivan.ylzdelivery.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A page of the rider's mall orders.
 */
public class GoodsOrderResult {

    @SerializedName("list")
    private List<MyDh> list;

    public List<MyDh> getList() {
        return list;
    }
}
