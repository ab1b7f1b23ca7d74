/*
 * Listener that receives one UserInfos object through its onCall method.
 */
package com.lorvivan.ylzdelivery.callback;

import com.lorvivan.ylzdelivery.bean.UserInfos;

public interface GetUserInfoCallback {
    void onCall(UserInfos data);
}
