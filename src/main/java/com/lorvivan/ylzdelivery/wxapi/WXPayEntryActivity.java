/*
 * Extends PayEntryActivity. It only adds registration with CNActivityManager after the superclass
 * onCreate, and supplies translucent_layout as the content view resource.
 */
package com.lorvivan.ylzdelivery.wxapi;

import android.os.Bundle;

import com.predictor.library.pay.sdk.PayEntryActivity;
import com.predictor.library.utils.CNActivityManager;
import com.lorvivan.ylzdelivery.R;

public class WXPayEntryActivity extends PayEntryActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        CNActivityManager.getInstance().addActivity(this);
    }

    @Override
    protected int getProvideContentViewResID() {
        return R.layout.translucent_layout;
    }
}
