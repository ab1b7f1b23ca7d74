// Stand-in for the helper library's CNEditTextUtil (com.predictor.library): drawable tinting.
package com.predictor.library.utils;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

public class CNEditTextUtil {

    /** A copy of the drawable resource tinted with the given colours. */
    public static Drawable tintDrawable(Context context, int drawableRes, ColorStateList colors) {
        Drawable drawable = DrawableCompat.wrap(ContextCompat.getDrawable(context, drawableRes).mutate());
        DrawableCompat.setTintList(drawable, colors);
        return drawable;
    }
}
