package com.lorvivan.ylzdelivery.callback;

public interface OnBuyGoodsCallback {
    /**
     * All three values arrive as strings; money is not parsed into a number here.
     */
    void onCall(String name,String classfictaion,String  money);
}
