/*
 * register and unregister keep a list of dialogs per activity. show checks that list before asking
 * the host for a dialog, and the dismiss listener set in show removes the dialog again. getDialogs
 * hands out copies, so isShowingOn reads isShowing outside the lock. clear drops dialogs that were
 * hidden without a dismiss.
 */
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
 * The registry of the dialogs on screen, by the activity they show on (a themed wrapper counts as
 * its activity): each dialog registers on show and unregisters on dismiss. A page's popups (from
 * its host) are shown only while dialogs are switched on and no registered dialog is showing on
 * that activity, one at a time.
 */
public class DialogManager {

    /** Makes the popup a page has to show now, or null for none. */
    public interface Host {
        Dialog createDialog(Activity activity, String page);
    }

    private static final DialogManager INSTANCE = new DialogManager();

    /**
     * The keys come from keyOf and are held weakly; the lists and their dialogs are held strongly.
     */
    private final Map<Context, List<Dialog>> dialogs = new WeakHashMap<>();

    public static DialogManager getInstance() {
        return INSTANCE;
    }

    /** The activity under a context, else the context itself. */
    private static Context keyOf(Context context) {
        Context c = context;
        // Walks the base-context chain, so a theme wrapper around an activity resolves to that
        // activity and both land in one list.
        while (c instanceof ContextWrapper) {
            if (c instanceof Activity) {
                return c;
            }
            c = ((ContextWrapper) c).getBaseContext();
        }
        // A context with no activity below it, such as the application, is its own key.
        return context;
    }

    public synchronized void register(Context context, Dialog dialog) {
        if (context == null || dialog == null) {
            return;
        }
        Context key = keyOf(context);
        List<Dialog> list = dialogs.get(key);
        if (list == null) {
            list = new ArrayList<>();
            dialogs.put(key, list);
        }
        // Registering the same dialog twice keeps one entry.
        if (!list.contains(dialog)) {
            list.add(dialog);
        }
    }

    public synchronized void unregister(Context context, Dialog dialog) {
        Context key = context == null ? null : keyOf(context);
        List<Dialog> list = key == null ? null : dialogs.get(key);
        if (list != null) {
            list.remove(dialog);
            // Empty lists are removed, so every key in the map has at least one dialog.
            if (list.isEmpty()) {
                dialogs.remove(key);
            }
        }
    }

    /** The registered dialogs of a context's activity. */
    public synchronized List<Dialog> getDialogs(Context context) {
        List<Dialog> list = context == null ? null : dialogs.get(keyOf(context));
        // A copy, so callers can iterate it while others register or unregister; when nothing is
        // registered the result is an empty list, never null.
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    /** Forgets the dialogs that are no longer showing. */
    public synchronized void clear() {
        Iterator<Map.Entry<Context, List<Dialog>>> entries = dialogs.entrySet().iterator();
        while (entries.hasNext()) {
            List<Dialog> list = entries.next().getValue();
            list.removeIf(dialog -> !dialog.isShowing());
            if (list.isEmpty()) {
                entries.remove();
            }
        }
    }

    public boolean isShowingOn(Context context) {
        for (Dialog dialog : getDialogs(context)) {
            if (dialog.isShowing()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Shows the page's popup on the activity.
     *
     * @return true when a popup was shown
     */
    public boolean show(Activity activity, String page, Host host) {
        // The switch defaults to true, so popups are allowed while no config value exists.
        if (activity == null || activity.isFinishing() || host == null || isShowingOn(activity)
                || !ConfigManager.getInstance().get(ConfigManager.Keys.dialogSwitchKey(), Boolean.class, true)) {
            return false;
        }
        Dialog dialog = host.createDialog(activity, page);
        if (dialog == null) {
            return false;
        }
        register(activity, dialog);
        // Set before show, so any dismiss unregisters the dialog; this replaces whatever dismiss
        // listener the host gave it.
        dialog.setOnDismissListener(d -> unregister(activity, dialog));
        dialog.show();
        return true;
    }
}
