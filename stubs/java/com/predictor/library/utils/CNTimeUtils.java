// Stand-in for the helper library's CNTimeUtils (com.predictor.library): the current time as text.
package com.predictor.library.utils;

public class CNTimeUtils {

    /** Now as "yyyy-MM-dd HH:mm:ss". */
    public static String getCurrentTime() {
        return CNDateUtils.getCurTimeString();
    }
}
