/*
 * A single shared instance whose public fields callers assign. toJson writes them as they are at
 * that moment, and Gson by default leaves out a channel that is still null.
 */
package com.welsatra.card.vip.net.bean;

import com.google.gson.Gson;

/**
 * What every request tells the backend about this install (the "xci" header): the channels that
 * the install-attribution links carried.
 */
public class HeaderInfo {

    private static final HeaderInfo INSTANCE = new HeaderInfo();

    public String deeplinkCh;
    public String clipboardCh;

    public static HeaderInfo getInstance() {
        return INSTANCE;
    }

    public String toJson() {
        return new Gson().toJson(this);
    }
}
