package com.seltaza.zhaofang.util;

import java.text.DecimalFormat;

public class NumberHelper {

    /** The number in the text formatted with the DecimalFormat pattern; the text itself when it is no number. */
    public static String formatNumber(String number, String pattern) {
        try {
            return new DecimalFormat(pattern).format(Double.parseDouble(number));
        } catch (NumberFormatException | NullPointerException e) {
            return number;
        }
    }
}
