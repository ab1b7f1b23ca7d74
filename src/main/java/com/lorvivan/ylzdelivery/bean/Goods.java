package com.lorvivan.ylzdelivery.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A mall product's details; remark is HTML. Its JSON is read back as a CoinStoreBean.ListBean.
 */
public class Goods extends CoinStoreBean.ListBean {

    @SerializedName("remark")
    private String remark;
    @SerializedName("sizeList")
    private List<String> sizeList;
    @SerializedName("materialList")
    private List<String> materialList;

    public String getRemark() {
        return remark;
    }

    public List<String> getSizeList() {
        return sizeList;
    }

    public List<String> getMaterialList() {
        return materialList;
    }
}
