/*
 * Gson reads province.json into a list of these: each province holds its cities, and each city
 * holds the plain names of its areas, giving three levels of names.
 */
package com.lorvivan.ylzdelivery.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A province of the assets file province.json, with its cities and their areas.
 */
public class JsonBean {

    @SerializedName("name")
    private String name;
    @SerializedName("cityList")
    private List<CityBean> cityList;

    public String getName() {
        return name;
    }

    public List<CityBean> getCityList() {
        return cityList;
    }

    public static class CityBean {

        @SerializedName("name")
        private String name;
        /**
         * Area names are plain strings with no ids.
         */
        @SerializedName("area")
        private List<String> area;

        public String getName() {
            return name;
        }

        public List<String> getArea() {
            return area;
        }
    }
}
