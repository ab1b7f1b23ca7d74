// Stand-in for the helper library's CNNumUtils (com.predictor.library): number helpers.
package com.predictor.library.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class CNNumUtils {

    /** Rounds to one decimal place, half up: 1.534 gives 1.5, 2.35 gives 2.4. */
    public static float caclutSaveOnePoint(double value) {
        return BigDecimal.valueOf(value).setScale(1, RoundingMode.HALF_UP).floatValue();
    }

    /** The whole part of a number written as text: "25" and "5.0" give 25 and 5. */
    public static int StringToInt(String text) {
        return (int) Double.parseDouble(text);
    }
}
