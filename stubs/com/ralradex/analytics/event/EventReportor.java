/*
 * Stand-in for the maker's analytics reporter (not published): records each event it is given in
 * NewEventReportor's list.
 */
package com.ralradex.analytics.event;

import android.app.Activity;
import android.net.Uri;

public final class EventReportor {

    private EventReportor() {
    }

    /** A goods list of a tab was requested. */
    public static void d(String tabId) {
        NewEventReportor.record("goods_list " + tabId);
    }

    public static final class InstallAttribution {

        public enum Source {
            SCHEME("scheme"), CLIPBOARD("clipboard");

            public final String type;

            Source(String type) {
                this.type = type;
            }
        }

        private InstallAttribution() {
        }

        public static void reportLaunch(Activity activity, Uri uri, Source source) {
            NewEventReportor.record("install_launch " + source.type + " " + uri);
        }

        public static void report(Source source, Uri uri, String extra) {
            NewEventReportor.record("install_attribution " + source.type + " " + uri);
        }
    }
}
