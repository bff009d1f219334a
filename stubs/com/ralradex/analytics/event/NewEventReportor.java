/*
 * Stand-in for the maker's analytics reporter (not published): records each event it is given, in
 * order, and logs it.
 */
package com.ralradex.analytics.event;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class NewEventReportor {

    private static final List<String> EVENTS = Collections.synchronizedList(new ArrayList<>());

    private NewEventReportor() {
    }

    /** The events reported so far, oldest first. */
    public static List<String> events() {
        return EVENTS;
    }

    static void record(String event) {
        EVENTS.add(event);
        Log.i("NewEventReportor", event);
    }

    public static void report(String event) {
        record(event);
    }

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public void onCenterNavClick(String context, String userId) {
            record("center_nav_click " + context + " " + userId);
        }

        public void onCenterBannerClick(String context, String userId) {
            record("center_banner_click " + context + " " + userId);
        }
    }
}
