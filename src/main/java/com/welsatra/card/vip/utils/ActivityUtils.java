/*
 * Walks a context's chain of base contexts until it meets an activity, so code handed a wrapped
 * context can still reach the screen behind it.
 */
package com.welsatra.card.vip.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.fragment.app.FragmentActivity;

/**
 * Finds the activity behind a context (through its wrappers).
 */
public final class ActivityUtils {

    private ActivityUtils() {
    }

    public static Activity getActivity(Context context) {
        while (context != null) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            // Steps one wrapper inward; a context that is no wrapper ends the walk with null, as
            // does a wrapper whose base is null.
            context = context instanceof ContextWrapper ? ((ContextWrapper) context).getBaseContext() : null;
        }
        return null;
    }

    public static FragmentActivity getFragmentActivity(Context context) {
        Activity activity = getActivity(context);
        // Null both when no activity is found and when the activity is not a FragmentActivity.
        return activity instanceof FragmentActivity ? (FragmentActivity) activity : null;
    }
}
