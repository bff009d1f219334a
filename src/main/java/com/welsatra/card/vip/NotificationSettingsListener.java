/*
 * A dialog button listener that sends the user to the system screen for this app's notifications,
 * whichever button was pressed.
 */
package com.welsatra.card.vip;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

/**
 * The "去设置" button: opens the app's notification settings (the app details page before Android
 * 8.0).
 */
class NotificationSettingsListener implements DialogInterface.OnClickListener {
    final MainActivity activity;

    NotificationSettingsListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent;
        // From API 26 a notification settings screen exists and takes the package as an extra;
        // older systems get the app details screen, addressed by a package: URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
        } else {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        }
        activity.startActivity(intent);
    }
}
