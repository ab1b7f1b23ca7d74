package com.lorvivan.ylzdelivery.callback;

public interface OnBuyGoodsCallback {
    /**
     * All three values arrive as strings; number is not parsed here.
     */
    void onCall(String size,String material,String  number);
}
