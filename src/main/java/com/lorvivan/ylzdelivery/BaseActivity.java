/*
 * Sets up ImmersionBar with its defaults on create and gives subclasses mContext.
 */
package com.lorvivan.ylzdelivery;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.gyf.immersionbar.ImmersionBar;

public class BaseActivity extends AppCompatActivity {
    /**
     * Set during field initialisation, so subclasses can use it as soon as the object exists.
     */
    protected Context mContext = this;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this) .init();

    }
}
