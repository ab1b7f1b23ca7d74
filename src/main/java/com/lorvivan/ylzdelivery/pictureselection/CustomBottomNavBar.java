/*
 * Subclasses the picture selector's bottom bar only to change its layout: the three constructors
 * pass straight to the parent, and the single override supplies a different layout resource.
 */
package com.lorvivan.ylzdelivery.pictureselection;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.luck.picture.lib.widget.BottomNavBar;
import com.lorvivan.ylzdelivery.R;

/**
 * 自定义BottomNavBar
 */
public class CustomBottomNavBar extends BottomNavBar implements View.OnClickListener {

    public CustomBottomNavBar(Context context) {
        super(context);
    }

    public CustomBottomNavBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomBottomNavBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Inflates the custom layout with this bar as the root, so its views become direct children of
     * the bar in place of the parent's default layout.
     */
    @Override
    protected void inflateLayout() {
        inflate(getContext(), R.layout.ps_custom_bottom_nav_bar, this);
    }
}
