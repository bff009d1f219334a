/*
 * Reads the channel name from the JVM system properties on every call, with no caching.
 */
package com.welsatra.card.vip.helper;

/**
 * The distribution channel this build is for. A setting: the system property "app.channel",
 * "official" when unset.
 */
public class ChannelUtil {

    public static String getChannel() {
        return System.getProperty("app.channel", "official");
    }
}
