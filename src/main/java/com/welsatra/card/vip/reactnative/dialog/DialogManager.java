package com.welsatra.card.vip.reactnative.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * The registry of the dialogs on screen, by the context they show on. A page's popups (from its
 * host) are shown only while no registered dialog is showing on that activity, one at a time.
 */
public class DialogManager {

    /** Makes the popup a page has to show now, or null for none. */
    public interface Host {
        Dialog createDialog(Activity activity, String page);
    }

    private static final DialogManager INSTANCE = new DialogManager();

    private final Map<Context, List<Dialog>> dialogs = new WeakHashMap<>();

    public static DialogManager getInstance() {
        return INSTANCE;
    }

    public void register(Context context, Dialog dialog) {
        if (context == null || dialog == null) {
            return;
        }
        List<Dialog> list = dialogs.get(context);
        if (list == null) {
            list = new ArrayList<>();
            dialogs.put(context, list);
        }
        if (!list.contains(dialog)) {
            list.add(dialog);
        }
    }

    public void unregister(Context context, Dialog dialog) {
        List<Dialog> list = context == null ? null : dialogs.get(context);
        if (list != null) {
            list.remove(dialog);
            if (list.isEmpty()) {
                dialogs.remove(context);
            }
        }
    }

    /** Forgets the dialogs that are no longer showing. */
    public void clear() {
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
        List<Dialog> list = context == null ? null : dialogs.get(context);
        if (list != null) {
            for (Dialog dialog : list) {
                if (dialog.isShowing()) {
                    return true;
                }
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
        if (activity == null || activity.isFinishing() || host == null || isShowingOn(activity)) {
            return false;
        }
        Dialog dialog = host.createDialog(activity, page);
        if (dialog == null) {
            return false;
        }
        register(activity, dialog);
        dialog.setOnDismissListener(d -> unregister(activity, dialog));
        dialog.show();
        return true;
    }
}
