/*
 * Sets a TextView's colour to grey when isDark is true and to black otherwise.
 */
package com.lorvivan.ylzdelivery.utils;

import android.graphics.Color;
import android.widget.TextView;

public class TextColorUtil {

    public static void set(TextView textView, boolean isDark){
        if (isDark) {
            textView.setTextColor(Color.parseColor("#777777"));
        }else {
            textView.setTextColor(Color.parseColor("#000000"));
        }
    }
}
