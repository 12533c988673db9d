package com.elritro.utils;

import android.text.TextUtils;

import java.math.BigDecimal;

/**
 * Money arithmetic on decimal strings through BigDecimal, and lenient string-to-number parsing.
 * An empty or non-numeric string counts as 0.
 */
public class NumberUtils {

    /**
     * 除法未指定精度时保留的小数位数
     */
    private static final int DEF_DIV_SCALE = 10;

    /**
     * Null, empty or unparsable text becomes 0 instead of throwing. Spaces around the number are
     * trimmed, so add(" 1.5 ", "x") is 1.5.
     */
    private static BigDecimal toBigDecimal(String value) {
        if (TextUtils.isEmpty(value)) {
            return BigDecimal.ZERO;
        }
        try {
            return new BigDecimal(value.trim());
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    public static BigDecimal add(String v1, String v2) {
        return toBigDecimal(v1).add(toBigDecimal(v2));
    }

    public static BigDecimal sub(String v1, String v2) {
        return toBigDecimal(v1).subtract(toBigDecimal(v2));
    }

    public static BigDecimal mul(String v1, String v2) {
        return toBigDecimal(v1).multiply(toBigDecimal(v2));
    }

    /**
     * Rounds half up to DEF_DIV_SCALE decimals. A zero divisor throws ArithmeticException.
     */
    public static BigDecimal div(String v1, String v2) {
        return div(v1, v2, DEF_DIV_SCALE);
    }

    /**
     * Rounds half up to scale decimals, e.g. div("70", "7", 2) is 10.00. A zero divisor throws
     * ArithmeticException.
     */
    public static BigDecimal div(String v1, String v2, int scale) {
        // A divisor given as empty or non-numeric text is 0 too and throws. div("2", "3", 2) is
        // 0.67.
        return toBigDecimal(v1).divide(toBigDecimal(v2), scale, BigDecimal.ROUND_HALF_UP);
    }

    /**
     * Rounds half up to scale decimals and keeps the trailing zeros: "12.5" gives "12.50",
     * "9.995" gives "10.00".
     */
    public static String numberScale2(String value, int scale) {
        return toBigDecimal(value).setScale(scale, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    /**
     * 保留两位小数：“12.5” 得 “12.50”
     */
    public static String doubleFormatSave2(String value) {
        return numberScale2(value, 2);
    }

    /**
     * 超过一万以“w”为单位：12345 得 “1.23w”，9999 不变
     */
    public static String numberToW(String value) {
        BigDecimal number = toBigDecimal(value);
        // Values below 10000, negatives included, are returned unchanged as plain text.
        if (number.compareTo(new BigDecimal(10000)) < 0) {
            return number.toPlainString();
        }
        // Cut, not rounded, to two decimals, then trailing zeros dropped: 10000 gives "1w", 19999
        // gives "1.99w".
        return number.divide(new BigDecimal(10000), 2, BigDecimal.ROUND_DOWN).stripTrailingZeros().toPlainString() + "w";
    }

    public static double string2Double(String value) {
        return toBigDecimal(value).doubleValue();
    }

    public static float string2Float(String value) {
        return toBigDecimal(value).floatValue();
    }

    /**
     * Decimals are cut: "3.9" gives 3.
     */
    public static int string2Int(String value) {
        // Values beyond the int range keep only their low 32 bits.
        return toBigDecimal(value).intValue();
    }

    public static long string2Long(String value) {
        return toBigDecimal(value).longValue();
    }
}
