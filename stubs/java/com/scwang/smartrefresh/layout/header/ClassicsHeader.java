// Stand-in for SmartRefreshLayout v1 (com.scwang.smartrefresh): the text header ("正在刷新...", last update time).
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshHeader;

/**
 * Shown while refreshing. Every screen turns the last-update line off, so only the title is kept.
 */
public class ClassicsHeader extends TextView implements RefreshHeader {

    public ClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setText("正在刷新...");
    }

    public ClassicsHeader setEnableLastTime(boolean enable) {
        return this;
    }
}
