package com.lorvivan.ylzdelivery.callback;

import com.lorvivan.ylzdelivery.dialog.AliPopup;

public interface BindAlipayInfoCallback {
    /**
     * Passes back the entered account, name and phone along with the AliPopup they came from.
     */
    void onCall(AliPopup popup, String account, String name,String phone);
}
