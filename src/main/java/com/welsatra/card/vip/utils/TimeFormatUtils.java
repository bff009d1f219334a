/*
 * Parses the trimmed text as a number, scales short values to milliseconds, and formats them with
 * Chinese locale names.
 */
package com.welsatra.card.vip.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Formats a timestamp given as text: 13 digits are milliseconds, fewer are seconds.
 */
public class TimeFormatUtils {

    public static String format(String timestamp, String pattern) {
        long time = Long.parseLong(timestamp.trim());
        // Only the digit count decides: 10 digits are multiplied by 1000, while 13 or more are
        // used as they are; non-numeric text throws NumberFormatException.
        if (timestamp.trim().length() < 13) {
            time *= 1000;
        }
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(time));
    }
}
