// Stand-in for the helper library's CNBaseActivity (com.predictor.library): base of the app's screens.
package com.predictor.library.base;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Sets the layout, then calls initView, initData and initListener in that order.
 */
public abstract class CNBaseActivity extends AppCompatActivity {

    protected Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (setFullScreen()) {
            // Draws the screen under a transparent status bar.
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        if (getLayoutResID() != 0) {
            setContentView(getLayoutResID());
        }
        mContext = this;
        initView();
        initData();
        initListener();
    }

    protected abstract boolean setFullScreen();

    protected abstract int getLayoutResID();

    protected abstract void initView();

    protected abstract void initData();

    protected abstract void initListener();
}
