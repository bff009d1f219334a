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

    public static void a(String page, String action) {
        record("a " + page + " " + action);
    }

    public static void reportPageEvent(String page, String action) {
        record("page_event " + page + " " + action);
    }

    public static void reportGoodsClick(String label, int userType) {
        record("goods_click " + label + " " + userType);
    }

    public static final class g_2 {
        private g_2() {
        }

        public static void a(boolean b1, boolean b2, String s) { record("g_2.a " + b1 + " " + b2 + " " + s); }

        public static void b() { record("g_2.b"); }

        public static void f() { record("g_2.f"); }

        public static void i() { record("g_2.i"); }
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
