/*
 * Makes a new DecimalFormat on each call, so concurrent calls share no formatter state.
 */
package com.welsatra.card.vip.utils;

import java.math.RoundingMode;
import java.text.DecimalFormat;

/**
 * Amounts in yuan with two decimals: 19.9 gives "19.90".
 */
public class MoneyFormatter {

    public static String format(double amount) {
        DecimalFormat format = new DecimalFormat("0.00");
        // HALF_UP turns 0.125 into "0.13", where the default HALF_EVEN gives "0.12".
        format.setRoundingMode(RoundingMode.HALF_UP);
        return format.format(amount);
    }
}
