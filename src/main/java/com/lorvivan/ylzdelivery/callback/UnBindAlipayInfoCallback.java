/*
 * Listener that passes back a single int id through its onCall method.
 */
package com.lorvivan.ylzdelivery.callback;

public interface UnBindAlipayInfoCallback {
    void onCall(int id);
}
