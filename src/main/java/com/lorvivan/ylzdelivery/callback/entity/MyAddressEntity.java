/*
 * Gson reads the address list into this: code reports how the call went, and data holds one
 * DataBean per address, with contact, phone, province, city, area and the detail line as separate
 * strings.
 */
package com.lorvivan.ylzdelivery.callback.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of the address list call; the list counts only when code is 200.
 */
public class MyAddressEntity {

    @SerializedName("code")
    private int code;
    /**
     * Null when the data key is absent.
     */
    @SerializedName("data")
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        @SerializedName("id")
        private long id;
        @SerializedName("contact")
        private String contact;
        @SerializedName("phone")
        private String phone;
        /**
         * Province, city and area are separate names here, unlike MyInvoiceAddressBean, which
         * keeps the region in one area string.
         */
        @SerializedName("province")
        private String province;
        @SerializedName("city")
        private String city;
        @SerializedName("area")
        private String area;
        /**
         * addDetail is the detail line that remains after the three region names.
         */
        @SerializedName("addDetail")
        private String addDetail;

        public long getId() {
            return id;
        }

        public String getContact() {
            return contact;
        }

        public String getPhone() {
            return phone;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getArea() {
            return area;
        }

        public String getAddDetail() {
            return addDetail;
        }
    }
}
