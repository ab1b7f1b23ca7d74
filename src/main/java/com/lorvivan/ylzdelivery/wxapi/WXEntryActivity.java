/*
 * Receives WeChat SDK callbacks. onCreate registers the activity with CNActivityManager and hands
 * the launching intent to CSApplication.api, which dispatches the answer to onResp. A successful
 * login answer has its authorization code posted on the default EventBus in a map tagged wx_login.
 * Any other successful answer just closes the activity, and each error code shows a toast before
 * closing. Every onResp branch finishes the activity.
 */
package com.lorvivan.ylzdelivery.wxapi;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import com.predictor.library.utils.CNActivityManager;
import com.predictor.library.utils.CNLog;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.lorvivan.ylzdelivery.app.CSApplication;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        CNActivityManager.getInstance().addActivity(this);

        //微信callback
        CSApplication.api.handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        String result = null;
        CNLog.PRINTDATA("微信 errCode：" + baseResp.errCode);

        switch (baseResp.errCode) {
            // Only a login's answer (SendAuth.Resp) carries an authorization code; a share's answer
            // just closes.
            case BaseResp.ErrCode.ERR_OK: {
                if (!(baseResp instanceof SendAuth.Resp)) {
                    finish();
                    return;
                }
                String code = ((SendAuth.Resp) baseResp).code;
                Map<String, Object> map = new HashMap<>();
                // Subscribers receive a plain Map, so they have to check the type key. The
                // authorization code is carried under the key openId.
                map.put("openId", code);
                map.put("type", "wx_login");
                CNLog.PRINTDATA("微信 post：" + map.get("type"));
                EventBus.getDefault().post(map);
                finish();
            }
            // This return skips the toast and the finish below, which apply only to the cancelled,
            // denied and other error codes.
            return;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                result = "发送取消";
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                result = "发送被拒绝";
                break;
            default:
                result = "发送返回";
                break;
        }
        Toast.makeText(this, result, Toast.LENGTH_LONG).show();
        finish();

    }
}
