// Stand-in for the helper library's CNLogUtil (com.predictor.library): info logging.
package com.predictor.library.utils;

import android.util.Log;

public class CNLogUtil {

    public static void i(String msg) {
        Log.i("CNLogUtil", msg);
    }
}
