/*
 * Listener that passes back a single int position through its select method.
 */
package com.lorvivan.ylzdelivery.callback;

public interface SelectCouponCallback {
    void select(int position);
}
