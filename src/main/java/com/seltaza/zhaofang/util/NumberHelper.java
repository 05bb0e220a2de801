/*
 * Formats a decimal number string with a DecimalFormat pattern.
 */
package com.seltaza.zhaofang.util;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class NumberHelper {

    /** The number in the DecimalFormat pattern, e.g. "##0.##" keeps at most two decimals. */
    public static String formatNumber(String number, String pattern) {
        // Text that is not a number makes BigDecimal throw.
        return new DecimalFormat(pattern).format(new BigDecimal(number));
    }
}
