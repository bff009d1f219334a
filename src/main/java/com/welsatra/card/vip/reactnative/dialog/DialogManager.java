package com.welsatra.card.vip.reactnative.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;

import com.welsatra.card.vip.ads2.ConfigManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * The dialogs now showing, by the activity they show on: each dialog registers on show and
 * unregisters on dismiss. A page asks show() for its own popups, which its host opens only while
 * no dialog is up there and dialogs are switched on.
 */
public class DialogManager {

    /** Opens a page's popups (e.g. the home page's server-driven ones). */
    public interface Host {
        void showDialogs(Activity activity, String page);
    }

    private static DialogManager instance;

    private final Map<Activity, List<Dialog>> dialogs = new WeakHashMap<>();

    public static synchronized DialogManager getInstance() {
        if (instance == null) {
            instance = new DialogManager();
        }
        return instance;
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public synchronized void register(Context context, Dialog dialog) {
        Activity activity = activityOf(context);
        if (activity == null) {
            return;
        }
        List<Dialog> list = dialogs.get(activity);
        if (list == null) {
            list = new ArrayList<>();
            dialogs.put(activity, list);
        }
        if (!list.contains(dialog)) {
            list.add(dialog);
        }
    }

    public synchronized void unregister(Context context, Dialog dialog) {
        List<Dialog> list = dialogs.get(activityOf(context));
        if (list != null) {
            list.remove(dialog);
        }
    }

    /** The registered dialogs of an activity. */
    public synchronized List<Dialog> getDialogs(Activity activity) {
        List<Dialog> list = dialogs.get(activity);
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    /** Forgets the dialogs of activities that are gone and those no longer showing. */
    public synchronized void clear() {
        for (Iterator<Map.Entry<Activity, List<Dialog>>> it = dialogs.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<Activity, List<Dialog>> entry = it.next();
            if (entry.getKey().isFinishing()) {
                it.remove();
                continue;
            }
            entry.getValue().removeIf(dialog -> !dialog.isShowing());
        }
    }

    /**
     * Lets the host open the page's popups, unless dialogs are switched off, the activity is
     * gone or a dialog is already showing on it.
     */
    public void show(Activity activity, String page, Host host) {
        if (activity == null || host == null || activity.isFinishing()
                || !ConfigManager.getInstance().get(ConfigManager.Keys.dialogSwitchKey(), Boolean.class, true)) {
            return;
        }
        for (Dialog dialog : getDialogs(activity)) {
            if (dialog.isShowing()) {
                return;
            }
        }
        host.showDialogs(activity, page);
    }
}
