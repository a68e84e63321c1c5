/*
 * Accepts digits with an optional fractional part: "12.5" passes, "-3" and ".5" fail.
 */
package com.galvoro.evrovik.ui.chart;

public class NumberUtils {
    public static boolean isNumber(String s) {
        return s.matches("\\d+(?:\\.\\d+)?");
    }
}
