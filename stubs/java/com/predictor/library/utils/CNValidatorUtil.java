// Stand-in for the helper library's CNValidatorUtil (com.predictor.library): phone number checks.
package com.predictor.library.utils;

public class CNValidatorUtil {

    /**
     * A mainland mobile number: 11 digits starting with 1; strict also requires the second digit
     * to be 3 to 9.
     */
    public static boolean isPhone(String phone, boolean strict) {
        return phone.matches(strict ? "1[3-9]\\d{9}" : "1\\d{10}");
    }

    /** Masks the middle four digits: "13812345678" gives "138****5678". */
    public static String phoneNoHide(String phone) {
        return phone.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
    }
}
