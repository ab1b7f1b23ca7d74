/*
 * Shows a message through a library custom toast that uses fixed display arguments.
 */
package com.lorvivan.ylzdelivery.utils;

import android.content.Context;

import com.predictor.library.utils.CNToastCustom;

public class ToastUtils {

    public static void show(Context context,String message){
        CNToastCustom.showCustomToast(context, message, 230, 60, 10, 179, 14, false);
    }
}
