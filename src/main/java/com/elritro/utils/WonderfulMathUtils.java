package com.elritro.utils;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

/**
 * Number rounding for display.
 */
public class WonderfulMathUtils {

    /**
     * Rounds half up to scale decimals, keeping trailing zeros: (12.5, 4, null) gives "12.5000".
     * A non-empty pattern formats with DecimalFormat instead, e.g. "#,##0.00".
     */
    public static String getRundNumber(double number, int scale, String pattern) {
        if (TextUtils.isEmpty(pattern)) {
            // String.valueOf gives the short decimal text, so (2.675, 2) gives "2.68", not the
            // "2.67" that the exact binary value would give. toPlainString avoids exponent form.
            // NaN or infinity throws NumberFormatException.
            return new BigDecimal(String.valueOf(number)).setScale(scale, BigDecimal.ROUND_HALF_UP).toPlainString();
        }
        DecimalFormat format = new DecimalFormat(pattern);
        // DecimalFormat rounds half-even by default, so this makes the pattern path match the
        // half-up rounding above.
        format.setRoundingMode(RoundingMode.HALF_UP);
        return format.format(number);
    }
}
