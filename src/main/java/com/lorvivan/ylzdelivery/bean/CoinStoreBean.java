package com.lorvivan.ylzdelivery.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A page of mall products.
 */
public class CoinStoreBean {

    @SerializedName("list")
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * Also rebuilt from the JSON of a Goods, so its keys match those of Goods.
     */
    public static class ListBean {

        @SerializedName("id")
        private long id;
        @SerializedName("productName")
        private String productName;
        @SerializedName("price")
        private String price;
        @SerializedName("imgPath")
        private String imgPath;

        public long getId() {
            return id;
        }

        public String getProductName() {
            return productName;
        }

        public String getPrice() {
            return price;
        }

        public String getImgPath() {
            return imgPath;
        }
    }
}
