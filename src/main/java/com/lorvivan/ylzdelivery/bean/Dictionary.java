package com.lorvivan.ylzdelivery.bean;

import com.google.gson.annotations.SerializedName;

/**
 * A region of the region dictionary. type is set by the city picker only and is absent in answers.
 */
public class Dictionary {

    @SerializedName("id")
    private long id;
    @SerializedName("name")
    private String name;
    @SerializedName("addressName")
    private String addressName;
    @SerializedName("type")
    private Integer type;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAddressName() {
        return addressName;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
