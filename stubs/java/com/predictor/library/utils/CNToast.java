// Stand-in for the helper library's CNToast (com.predictor.library): short toasts.
package com.predictor.library.utils;

import android.content.Context;
import android.widget.Toast;

public class CNToast {

    public static void show(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
