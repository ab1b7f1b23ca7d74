// Stand-in for the helper library's PayEntryActivity (com.predictor.library): the WeChat pay result screen.
package com.predictor.library.pay.sdk;

import android.app.Activity;
import android.os.Bundle;

/**
 * The pay result screen. No payment service runs here, so nothing was paid: it shows its layout
 * and closes.
 */
public abstract class PayEntryActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getProvideContentViewResID());
        finish();
    }

    protected abstract int getProvideContentViewResID();
}
