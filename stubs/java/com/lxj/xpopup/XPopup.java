// Stand-in for the XPopup library (com.lxj.xpopup): the popup builder.
package com.lxj.xpopup;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.BasePopupView;

public class XPopup {

    /**
     * Collects the popup options and hands them to the popup. Here a popup is always a view laid
     * over the screen, so the options about windows, the keyboard and touch handling
     * (moveUpToKeyboard, isViewMode, isDestroyOnDismiss, isTouchThrough) change nothing.
     */
    public static class Builder {
        private final Context context;
        private boolean hasShadowBg = true;
        private View atView;
        private boolean centerHorizontal;
        private float borderRadius;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder hasShadowBg(boolean hasShadowBg) {
            this.hasShadowBg = hasShadowBg;
            return this;
        }

        public Builder moveUpToKeyboard(boolean moveUp) {
            return this;
        }

        public Builder isViewMode(boolean viewMode) {
            return this;
        }

        public Builder isDestroyOnDismiss(boolean destroy) {
            return this;
        }

        public Builder isTouchThrough(boolean touchThrough) {
            return this;
        }

        /** The view a bubble popup points at. */
        public Builder atView(View view) {
            this.atView = view;
            return this;
        }

        public Builder isCenterHorizontal(boolean center) {
            this.centerHorizontal = center;
            return this;
        }

        /** Corner radius (px) of the popup's content. */
        public Builder borderRadius(float radius) {
            this.borderRadius = radius;
            return this;
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.setOptions(hasShadowBg, atView, centerHorizontal, borderRadius);
            return popupView;
        }
    }
}
