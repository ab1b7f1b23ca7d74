package com.lorvivan.ylzdelivery.callback.entity;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of the delete-address call; code 200 means deleted.
 */
public class DeleteAddressEntity {

    @SerializedName("code")
    private int code;

    public int getCode() {
        return code;
    }
}
