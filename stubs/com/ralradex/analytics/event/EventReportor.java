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

    public static void reportRateDialogShow() {
        NewEventReportor.record("rate_dialog_show");
    }

    public static void reportGoRate() {
        NewEventReportor.record("go_rate");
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

    public static final class g_2 {
        private g_2() {
        }

        public static void a() { NewEventReportor.record("g_2.a"); }

        public static void a(boolean b) { NewEventReportor.record("g_2.a " + b); }

        public static void b() { NewEventReportor.record("g_2.b"); }

        public static void c() { NewEventReportor.record("g_2.c"); }

        public static void h() { NewEventReportor.record("g_2.h"); }
    }

    public static final class Companion {
        private Companion() {
        }

        public static void reportAuthPageClosed() { NewEventReportor.record("auth_page_closed"); }

        public static void reportOneClickResult(boolean success) { NewEventReportor.record("one_click_result " + success); }

        public static void reportTokenFailed(String result) { NewEventReportor.record("token_failed " + result); }

        public static void reportEnvCheckSuccess() { NewEventReportor.record("env_check_success"); }

        public static void reportTokenSuccess() { NewEventReportor.record("token_success"); }

        public static void reportTokenResult(String result) { NewEventReportor.record("token_result " + result); }

        public static void reportPhoneInput() { NewEventReportor.record("phone_input"); }

        public static void reportAdviseClick() { NewEventReportor.record("advise_click"); }
    }
}
