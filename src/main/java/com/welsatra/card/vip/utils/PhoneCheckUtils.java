package com.welsatra.card.vip.utils;

import android.widget.EditText;

/**
 * Checks on phone input.
 */
public class PhoneCheckUtils {

    /** @return whether the text is null or blank */
    public static boolean isEmpty(String text) {
        return text == null || text.trim().isEmpty();
    }

    /** @return the field's text, trimmed */
    public static String textOf(EditText editText) {
        return editText.getText().toString().trim();
    }
}
