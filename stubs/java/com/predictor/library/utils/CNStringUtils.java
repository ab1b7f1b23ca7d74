// Stand-in for the helper library's CNStringUtils (com.predictor.library): text helpers.
package com.predictor.library.utils;

public class CNStringUtils {

    /** Keeps only letters and digits: " NO.2023-001 " gives "NO2023001". */
    public static String replaceSpecialChar(String text) {
        return text.replaceAll("[^\\p{L}\\p{N}]", "");
    }
}
