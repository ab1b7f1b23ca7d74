// Stand-in for the helper library's CNTimeUtils (com.predictor.library): the current time as text.
package com.predictor.library.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class CNTimeUtils {

    /** Now as "yyyy-MM-dd HH:mm:ss". */
    public static String getCurrentTime() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date());
    }
}
