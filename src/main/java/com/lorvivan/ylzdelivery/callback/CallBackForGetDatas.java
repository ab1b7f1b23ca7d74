package com.lorvivan.ylzdelivery.callback;

import com.lorvivan.ylzdelivery.bean.RiderOrderBean;

import java.util.List;

public interface CallBackForGetDatas {
    /**
     * Hands back the total and a list of orders, plus the isFirst flag.
     */
    void success(int total,List<RiderOrderBean.ListBean> datas,boolean isFirst);

}
