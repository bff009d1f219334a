/*
 * Starts the journey in two steps: init asks ConfigManager to fetch the parameters for the channel
 * that ChannelUtil reports, and launch later brings MainActivity forward from any context.
 */
package com.welsatra.card.vip.ads2;

import android.content.Context;
import android.content.Intent;

import com.welsatra.card.vip.MainActivity;
import com.welsatra.card.vip.helper.ChannelUtil;

/**
 * Takes the user on to the main screen, over the screens of this journey.
 */
public final class VipJourneyLauncher {

    private VipJourneyLauncher() {
    }

    /** Prepares the journey before sign-in: fetches this channel's online parameters. */
    public static void init() {
        ConfigManager.getInstance().fetch(ChannelUtil.getChannel());
    }

    public static void launch(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        // NEW_TASK lets a context that is not an activity start the screen; CLEAR_TOP closes the
        // screens above a MainActivity already in the task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }
}
