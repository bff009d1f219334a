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
    public static void reportGoodsListRequest(String tabId) {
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

    /** The sign-in page's events. */
    public static final class Login {
        private Login() {
        }

        public static void reportOneClickLoginClick() { NewEventReportor.record("login_one_click_click"); }

        public static void reportAgreementChecked(boolean checked) { NewEventReportor.record("login_agreement_checked " + checked); }

        public static void reportGetCaptchaClick() { NewEventReportor.record("login_get_captcha_click"); }

        public static void reportLoginSuccess() { NewEventReportor.record("login_success"); }

        public static void reportLoginPageShown() { NewEventReportor.record("login_page_shown"); }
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
