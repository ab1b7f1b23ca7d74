package com.lorvivan.ylzdelivery.callback;

import com.lorvivan.ylzdelivery.dialog.AliPopup;

public interface BindAlipayInfoCallback {
    /**
     * Passes back the entered real name, ID card number and Alipay account along with the AliPopup
     * they came from.
     */
    void onCall(AliPopup popup, String name, String cardNo,String cardPhone);
}
