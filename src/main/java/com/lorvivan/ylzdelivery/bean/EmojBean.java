package com.lorvivan.ylzdelivery.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A customer's evaluation of an order: its grade (1 to 3) and its labels.
 */
public class EmojBean {

    @SerializedName("evalType")
    private int evalType;
    @SerializedName("evalLabelDescs")
    private List<String> evalLabelDescs;

    public int getEvalType() {
        return evalType;
    }

    public List<String> getEvalLabelDescs() {
        return evalLabelDescs;
    }
}
