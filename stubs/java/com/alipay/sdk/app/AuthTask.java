// Stand-in for the Alipay SDK (com.alipay.sdk.app): account authorisation (a sign-in service).
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * No Alipay service runs here, so authorisation is never granted: every call answers
 * resultStatus 6001 (not authorised) with an empty result.
 */
public class AuthTask {

    public AuthTask(Activity activity) {
    }

    public Map<String, String> authV2(String authInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        return result;
    }
}
