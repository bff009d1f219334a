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

    public static final NewEventReportor INSTANCE = new NewEventReportor();

    private NewEventReportor() {
    }

    public void reportClick(String eventId, String label, String userId) {
        record("click " + eventId + " " + label + " " + userId);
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

    /** A button of a page was tapped. */
    public static void reportPageClick(String page, String button) {
        record("page_click " + page + " " + button);
    }

    public static void reportPageEvent(String page, String action) {
        record("page_event " + page + " " + action);
    }

    public static void reportGoodsClick(String label, int userType) {
        record("goods_click " + label + " " + userType);
    }

    /** The sign-in page's events. */
    public static final class Login {
        private Login() {
        }

        /** flag is false at every call. */
        public static void reportLoginResult(boolean flag, boolean success, String message) { record("login_result " + flag + " " + success + " " + message); }

        public static void reportOneClickLoginClick() { record("login_one_click_click"); }

        public static void reportCaptchaSent() { record("login_captcha_sent"); }

        public static void reportLoginPageShown() { record("login_page_shown"); }
    }

    public static final class Companion {
        private Companion() {
        }

        public static void onCenterNavClick(String context, String userId) {
            record("center_nav_click " + context + " " + userId);
        }

        public static void onCenterBannerClick(String context, String userId) {
            record("center_banner_click " + context + " " + userId);
        }

        public static void reportButtonClick(String name) { record("button_click " + name); }

        public static void reportLoginResult(boolean oneClick, boolean success, String msg) { record("login_result " + oneClick + " " + success + " " + msg); }

        public static void reportAuthPageShown() { record("auth_page_shown"); }

        public static void reportAgreementClick() { record("agreement_click"); }

        public static void reportPrivacyClick() { record("privacy_click"); }

        public static void reportLoginClick() { record("login_click"); }

        public static void reportMarketScoreClick(String label, String userId) { record("market_score_click " + label + " " + userId); }

        public static void reportScoreRewardConfirm(String label, String userId) { record("score_reward_confirm " + label + " " + userId); }
    }
}
