/*
 * Unrelated static helpers for form screens: blank checks, trimmed field text, a tap throttle, and
 * size or colour spans on text. The throttle keeps one timestamp for the whole process, so a tap
 * on any button counts against every other.
 */
package com.welsatra.card.vip.utils;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.widget.EditText;

/**
 * Checks on phone input, repeat taps, and text spans.
 */
public class PhoneCheckUtils {

    private static final long FAST_CLICK_MS = 500;
    /**
     * Time of the last tap let through, in ms; its starting value of 0 lets the first tap pass.
     */
    private static long lastClickTime;

    /** @return whether the text is null or blank */
    public static boolean isEmpty(String text) {
        return text == null || text.trim().isEmpty();
    }

    /** @return the field's text, trimmed */
    public static String textOf(EditText editText) {
        return editText.getText().toString().trim();
    }

    /** @return false for a tap within 500 ms of the last one let through */
    public static boolean isNotFastClick() {
        long now = System.currentTimeMillis();
        // Blocked taps don't move the time, so taps 300 ms apart alternate: 0 passes, 300 is
        // blocked, 600 passes.
        if (now - lastClickTime < FAST_CLICK_MS) {
            return false;
        }
        lastClickTime = now;
        return true;
    }

    /** @return the text with characters start..end (exclusive) in sizeDp */
    public static CharSequence sizeSpan(String text, int start, int end, int sizeDp) {
        SpannableString spannable = new SpannableString(text);
        // true makes the size dp rather than px; start and end must lie within the text, or
        // setSpan throws IndexOutOfBoundsException.
        spannable.setSpan(new AbsoluteSizeSpan(sizeDp, true), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    /** Colours characters start..end (exclusive) of the text. */
    public static void colorSpan(SpannableString text, int start, int end, int color) {
        // Adds the span to the given text in place; nothing is returned.
        text.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
