package com.lorvivan.ylzdelivery.utils;

import android.content.Context;
import android.graphics.Bitmap;

import com.lorvivan.ylzdelivery.app.CSApplication;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Shares a web page to a WeChat chat (scene 0) or to Moments (scene 1).
 */
public class WeChatShareUtil {

    private static WeChatShareUtil instance;
    private final IWXAPI api;

    private WeChatShareUtil(Context context) {
        api = WXAPIFactory.createWXAPI(context, CSApplication.WX_APP_ID, true);
        api.registerApp(CSApplication.WX_APP_ID);
    }

    public static WeChatShareUtil getInstance(Context context) {
        if (instance == null) {
            instance = new WeChatShareUtil(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * True when WeChat is installed and new enough to share to Moments.
     */
    public boolean isSupportWX() {
        return api.getWXAppSupportAPI() >= Build.TIMELINE_SUPPORTED_SDK_INT;
    }

    /**
     * Sends the page with its title, description and a thumbnail made from bitmap.
     */
    public void shareUrl(String url, String title, Bitmap bitmap, String description, int scene) {
        WXMediaMessage msg = new WXMediaMessage(new WXWebpageObject(url));
        msg.title = title;
        msg.description = description;
        msg.setThumbImage(Bitmap.createScaledBitmap(bitmap, 120, 120, true));
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = msg;
        req.scene = scene == 1 ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }
}
