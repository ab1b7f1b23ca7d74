/*
 * Each getInstance call wraps the display metrics of the given context's resources in a new
 * object, and the two getters return widthPixels and heightPixels from those metrics.
 */
package com.lorvivan.ylzdelivery.utils;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Screen size in pixels, from the given context's display metrics.
 */
public class ScreenSizeUtils {
    private final DisplayMetrics metrics;

    private ScreenSizeUtils(Context context) {
        metrics = context.getResources().getDisplayMetrics();
    }

    public static ScreenSizeUtils getInstance(Context context) {
        return new ScreenSizeUtils(context);
    }

    public int getScreenWidth() {
        return metrics.widthPixels;
    }

    public int getScreenHeight() {
        return metrics.heightPixels;
    }
}
