/*
 * Holds one point-of-interest address as plain strings: name, area code, province, city, district,
 * street address, coordinates and distance. It is Serializable, so it can travel in an Intent or a
 * Bundle. Nothing is parsed or checked.
 */
package com.lorvivan.ylzdelivery.callback.entity;

import java.io.Serializable;

public class TXPoiAddressBean implements Serializable {
    //region 变量定义

    private String title;//名称
    private String  adcode ;//adcode，相当于area_code,同一地区只有一个
    /**
     * Public, unlike the other fields, so province and city can be changed directly without going
     * through the getters.
     */
    public String province;
    public String city;
    private String district;
    private String address;
    private String longitude;//经线
    private String latitude;//维线
    /**
     * The only field with a setter, so the distance can be filled in after construction.
     */
    private String distance;

    //endregion

    public TXPoiAddressBean(String title, String adcode, String province, String city, String district,String address,String longitude,String latitude,String distance) {
        // All nine parameters are Strings, so a wrong argument order still compiles. Keep the
        // order title, adcode, province, city, district, address, longitude, latitude, distance.
        this.title = title;
        this.adcode = adcode;
        this.province = province;
        this.city = city;
        this.district = district;
        this.address = address;
        this.longitude = longitude;
        this.latitude = latitude;
        this.distance = distance;
    }
    public String getLongitude() {
        return longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getTitle() {
        return title;
    }

    public String getAdcode() {
        return adcode;
    }

    public String getProvince() {
        return province;
    }


    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }


    public String getAddress() {
        return address;
    }


    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }
}
