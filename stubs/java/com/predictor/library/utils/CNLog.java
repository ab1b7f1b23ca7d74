// Stand-in for the helper library's CNLog (com.predictor.library): debug printing.
package com.predictor.library.utils;

import android.util.Log;

public class CNLog {

    public static void PRINTDATA(Object data) {
        Log.d("CNLog", String.valueOf(data));
    }
}
