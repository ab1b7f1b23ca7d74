// Stand-in for PictureSelector's camerax module (com.luck.lib.camerax): file names from the time.
package com.luck.lib.camerax.utils;

public class DateUtils {

    /** Hands on to PictureSelector's own DateUtils (the prefix followed by the time). */
    public static String getCreateFileName(String prefix) {
        return com.luck.picture.lib.utils.DateUtils.getCreateFileName(prefix);
    }
}
