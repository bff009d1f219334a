/*
 * All three methods go through the activity's InputMethodManager. Hiding needs a window token,
 * while showing needs the field to hold focus first.
 */
package com.welsatra.card.vip.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Shows and hides the soft keyboard.
 */
public class KeyboardUtils {

    /** Hides the keyboard of the focused view, or of the window when nothing has focus. */
    public static void hideKeyboard(Context context) {
        // Any context that is not an activity, an application context included, does nothing.
        if (!(context instanceof Activity)) {
            return;
        }
        Activity activity = (Activity) context;
        View view = activity.getCurrentFocus();
        if (view == null) {
            // With nothing focused, the decor view's token stands in; it belongs to the same
            // window, so hiding still works.
            view = activity.getWindow().getDecorView();
        }
        // Flags 0 hide the keyboard whether it was opened implicitly or explicitly.
        imm(activity).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void hideKeyboard(Activity activity, EditText editText) {
        // Focus is cleared first, so the field is left without a cursor once the keyboard is gone.
        editText.clearFocus();
        imm(activity).hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    public static void showKeyboard(Activity activity, EditText editText) {
        editText.requestFocus();
        // SHOW_IMPLICIT is a request the system may decline, for example with a hardware keyboard
        // attached; it also does nothing for a view that is not focused or attached.
        imm(activity).showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    private static InputMethodManager imm(Activity activity) {
        return (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
