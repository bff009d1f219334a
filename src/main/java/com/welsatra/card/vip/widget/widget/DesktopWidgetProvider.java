/*
 * Gives every placed widget the same RemoteViews, built by update, whose title opens MainActivity.
 * Updates come from the system through onUpdate, or from app code through refreshWidgets, which
 * looks up this provider's widget ids itself. requestAddWidget only asks the launcher to pin a
 * widget.
 */
package com.welsatra.card.vip.widget.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.widget.RemoteViews;

import com.anxin.youxuan.R;
import com.welsatra.card.vip.MainActivity;

/**
 * The desktop widget: a shortcut that opens the main screen. refreshWidgets redraws every placed
 * widget; requestAddWidget asks the launcher to place one (Android 8.0+, where the launcher can).
 */
public class DesktopWidgetProvider extends AppWidgetProvider {

    public static void refreshWidgets(Context context) {
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        if (manager == null) {
            return;
        }
        int[] ids = manager.getAppWidgetIds(new ComponentName(context, DesktopWidgetProvider.class));
        // With no widgets placed the id list is empty and nothing is sent.
        if (ids != null && ids.length > 0) {
            update(context, manager, ids);
        }
    }

    /** @return whether the launcher took the request */
    public static boolean requestAddWidget(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return false;
        }
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        // Short-circuits: requestPinAppWidget, added in API 26 as checked above, runs only when
        // the launcher supports pinning.
        return manager != null && manager.isRequestPinAppWidgetSupported()
                && manager.requestPinAppWidget(new ComponentName(context, DesktopWidgetProvider.class), null, null);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        update(context, appWidgetManager, appWidgetIds);
    }

    private static void update(Context context, AppWidgetManager manager, int[] ids) {
        Intent intent = new Intent(context, MainActivity.class);
        int flags = PendingIntent.FLAG_UPDATE_CURRENT;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // FLAG_IMMUTABLE exists only from API 23, and apps targeting API 31 or higher must
            // state a PendingIntent's mutability.
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }
        // Request code 0 with FLAG_UPDATE_CURRENT gives one shared PendingIntent for all widgets,
        // refreshed on each update.
        PendingIntent open = PendingIntent.getActivity(context, 0, intent, flags);
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_desktop);
        views.setOnClickPendingIntent(R.id.tv_widget_title, open);
        manager.updateAppWidget(ids, views);
    }
}
