/*
 * Test helpers that keep the app in step with the BackendServer. They wait on a condition while
 * driving the main looper, set audit mode, sign a user in and find a showing dialog. setAuditMode
 * and signIn change the ConfigManager and UserManager singletons that the test classes reset
 * between tests.
 */
package com.welsatra.card.vip;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;

import com.welsatra.card.vip.ads2.ConfigManager;
import com.welsatra.card.vip.ads2.UserManager;
import com.welsatra.card.vip.net.bean.UserInfo;
import com.welsatra.card.vip.reactnative.dialog.DialogManager;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

/**
 * Test helper: runs the main looper (its clock included) until a condition holds, while the
 * backend stand-in answers on its own threads.
 */
public final class Robo {

    private Robo() {
    }

    /**
     * The condition is checked before each round, so a condition that already holds returns at
     * once. Each round moves the looper's clock ahead 100 ms, running delayed tasks that come due,
     * then sleeps 5 ms of real time so backend threads can answer. It fails after 10 seconds of
     * real time.
     */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Sets the backend's audit-mode parameter and waits until the app has fetched it. */
    public static void setAuditMode(boolean audit) {
        // The server keeps its parameters across tests; each test's Application fetches them.
        try {
            BackendServer.start().setParam("auditMode", audit);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
        // Asks the app to fetch now instead of waiting for its own fetch. The wait compares
        // against the requested value, so setting the value the app already holds returns at once.
        ConfigManager.getInstance().fetch("test");
        waitUntil(() -> ConfigManager.getInstance().isAuditMode() == audit);
    }

    /** Signs a user of the backend in, optionally a VIP, and returns the saved user. */
    public static UserInfo signIn(String phone, boolean vip) {
        BackendServer backend;
        try {
            backend = BackendServer.start();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
        // VIP is activated on the server before sign-in, so the server's state matches the vip
        // flag written into the saved user.
        if (vip) {
            backend.activateVip(phone);
        }
        // Built from JSON, the user has only the server's token and the vip flag set. Saving it
        // makes it the app's current user.
        String json = "{\"token\":\"" + backend.signIn(phone) + "\",\"vip\":" + vip + "}";
        UserInfo user = new com.google.gson.Gson().fromJson(json, UserInfo.class);
        UserManager.getInstance().saveUserInfo(user);
        return user;
    }

    /** The dialog showing on the activity whose layout has this view, or null. */
    public static Dialog showingDialog(Activity activity, int viewId) {
        // Returns the first showing dialog that contains the view, in the order DialogManager
        // lists them. A dismissed dialog with the view is skipped.
        for (Dialog dialog : DialogManager.getInstance().getDialogs(activity)) {
            if (dialog.isShowing() && dialog.findViewById(viewId) != null) {
                return dialog;
            }
        }
        return null;
    }
}
