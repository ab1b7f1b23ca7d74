package com.lorvivan.ylzdelivery.utils;

import com.lorvivan.ylzdelivery.bean.PayInfo;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

/**
 * WeChat login and payment requests. The answers come back through wxapi.WXEntryActivity and
 * wxapi.WXPayEntryActivity.
 */
public class WechatUtil {

    /**
     * Asks WeChat for an authorization code.
     */
    public static void getWxToken(IWXAPI api) {
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        api.sendReq(req);
    }

    /**
     * Hands the server's payment parameters to WeChat.
     */
    public static void wxPay(IWXAPI api, PayInfo payInfo) {
        PayReq req = new PayReq();
        req.appId = payInfo.getAppid();
        req.partnerId = payInfo.getPartnerid();
        req.prepayId = payInfo.getPrepayid();
        req.packageValue = payInfo.getPackageValue();
        req.nonceStr = payInfo.getNoncestr();
        req.timeStamp = payInfo.getTimestamp();
        req.sign = payInfo.getSign();
        api.sendReq(req);
    }
}
