// Stand-in for the XPopup library (com.lxj.xpopup): a bubble popup attached below a view.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lxj.xpopup.util.XPopupUtils;

/**
 * Shows its layout in a rounded bubble just below the view given by XPopup.Builder.atView, its
 * left edge at the view's left, or centred on the view with isCenterHorizontal. The bubble is
 * drawn without an arrow, so the arrow sizes change nothing.
 */
public abstract class BubbleAttachPopupView extends BasePopupView {

    private final GradientDrawable bubbleBg = new GradientDrawable();
    private final FrameLayout bubble;

    public BubbleAttachPopupView(Context context) {
        super(context);
        bubbleBg.setCornerRadius(XPopupUtils.dp2px(context, 6));
        bubble = new FrameLayout(context);
        bubble.setBackground(bubbleBg);
    }

    @Override
    View wrap(View impl) {
        bubble.addView(impl);
        return bubble;
    }

    @Override
    LayoutParams implLayoutParams(View shown, ViewGroup content) {
        int[] at = new int[2];
        int[] origin = new int[2];
        atView.getLocationInWindow(at);
        content.getLocationInWindow(origin);
        shown.measure(0, 0);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.leftMargin = at[0] - origin[0]
                + (centerHorizontal ? (atView.getWidth() - shown.getMeasuredWidth()) / 2 : 0);
        params.topMargin = at[1] - origin[1] + atView.getHeight();
        return params;
    }

    public BubbleAttachPopupView setBubbleBgColor(int color) {
        bubbleBg.setColor(color);
        return this;
    }

    /** The shadow depth; the shadow keeps the system's colour. */
    public BubbleAttachPopupView setBubbleShadowSize(int size) {
        bubble.setElevation(size);
        return this;
    }

    public BubbleAttachPopupView setBubbleShadowColor(int color) {
        return this;
    }

    public BubbleAttachPopupView setArrowWidth(int width) {
        return this;
    }

    public BubbleAttachPopupView setArrowHeight(int height) {
        return this;
    }

    public BubbleAttachPopupView setArrowRadius(int radius) {
        return this;
    }
}
