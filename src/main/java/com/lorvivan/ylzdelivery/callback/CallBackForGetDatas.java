package com.lorvivan.ylzdelivery.callback;

import com.lorvivan.ylzdelivery.bean.RiderOrderBean;

import java.util.List;

public interface CallBackForGetDatas {
    /**
     * Hands back a result code and a list of orders, plus the isMore flag.
     */
    void sucess(int code,List<RiderOrderBean.ListBean> datas,boolean isMore);

}
