// Stand-in for the helper library's CNToastCustom (com.predictor.library): a toast in a rounded dark box.
package com.predictor.library.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

public class CNToastCustom {

    /**
     * Shows msg centred in a black box of width x height dp with the given corner radius (dp),
     * background alpha (0-255) and text size (sp); isLong picks the long duration.
     */
    public static void showCustomToast(Context context, String msg, int width, int height, int radius,
                                       int alpha, int textSize, boolean isLong) {
        float density = context.getResources().getDisplayMetrics().density;
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.argb(alpha, 0, 0, 0));
        background.setCornerRadius(radius * density);
        TextView text = new TextView(context);
        text.setText(msg);
        text.setTextColor(Color.WHITE);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        text.setGravity(Gravity.CENTER);
        text.setBackground(background);
        text.setWidth((int) (width * density));
        text.setHeight((int) (height * density));
        Toast toast = Toast.makeText(context, msg, isLong ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
        toast.setView(text);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
