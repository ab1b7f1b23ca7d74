/*
 * Gson reads the region dictionary table into this; rows holds Dictionary entries, and code and
 * msg report how the call went.
 */
package com.lorvivan.ylzdelivery.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Table answer of the region dictionary list.
 */
public class DictionaryResult {

    @SerializedName("code")
    private int code;
    @SerializedName("msg")
    private String msg;
    /**
     * Null when the rows key is absent.
     */
    @SerializedName("rows")
    private List<Dictionary> rows;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<Dictionary> getRows() {
        return rows;
    }
}
