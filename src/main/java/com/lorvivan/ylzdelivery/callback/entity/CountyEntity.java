package com.lorvivan.ylzdelivery.callback.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of the region list call for the counties of a city; the list counts only when code is 200.
 */
public class CountyEntity {

    @SerializedName("code")
    private int code;
    @SerializedName("data")
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        @SerializedName("code")
        private int code;
        @SerializedName("name")
        private String name;
        @SerializedName("fullname")
        private String fullname;

        public int getCode() {
            return code;
        }

        public String getName() {
            return name;
        }

        public String getFullname() {
            return fullname;
        }
    }
}
