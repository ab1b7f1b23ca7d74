package com.lorvivan.ylzdelivery.base;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of the image upload; data holds the uploaded file's URL.
 */
public class BaseBean {

    @SerializedName("data")
    private Object data;

    public Object getData() {
        return data;
    }
}
