/*
 * Formats byte counts by dividing by 1024 until the value is under 1024 or the unit reaches TB. It
 * then picks decimals so the number shows a set count of significant digits. format joins the
 * resulting SizeResult pair into one string.
 */
package com.vellaria.speed.booster.util;

import java.util.Locale;

/**
 * Byte counts as text, in steps of 1024: B, KB, MB, GB, TB.
 */
public class SizeFormatter {

    private static final String[] UNITS = {"B", "KB", "MB", "GB", "TB"};

    /**
     * A number and its unit, kept apart for layouts that style them differently.
     */
    public static class SizeResult {
        public final String value;
        public final String unit;

        SizeResult(String value, String unit) {
            this.value = value;
            this.unit = unit;
        }
    }

    /**
     * Number and unit in one string, such as "12.3MB".
     */
    public static String format(long bytes) {
        SizeResult result = formatSize(bytes);
        return result.value + result.unit;
    }

    /**
     * Three significant digits at most, whole bytes below 1 KB: 512 gives "512" "B", 1536 gives
     * "1.50" "KB", 157286400 gives "150" "MB".
     */
    public static SizeResult formatSize(long bytes) {
        return formatSizeWithPrecision(bytes, 3);
    }

    /**
     * Like formatSize with up to the given number of significant digits; the integer part is
     * always shown whole. With 4 digits 1288490189 gives "1.200" "GB".
     */
    public static SizeResult formatSizeWithPrecision(long bytes, int precision) {
        if (bytes < 1024) {
            // Negative counts show as "0" "B".
            return new SizeResult(String.valueOf(Math.max(bytes, 0)), UNITS[0]);
        }
        double value = bytes;
        int unit = 0;
        // The loop stops at TB, so larger sizes stay in TB with more integer digits.
        while (value >= 1024 && unit < UNITS.length - 1) {
            value /= 1024;
            unit++;
        }
        int integerDigits = String.valueOf((long) value).length();
        // 1536 gives a value of 1.5 with 1 integer digit, so 3 - 1 = 2 decimals and "1.50". When
        // the integer part already fills the precision, decimals drop to 0.
        int decimals = Math.max(precision - integerDigits, 0);
        // The default locale sets the decimal mark, so some devices show "1,50".
        return new SizeResult(String.format(Locale.getDefault(), "%." + decimals + "f", value), UNITS[unit]);
    }
}
