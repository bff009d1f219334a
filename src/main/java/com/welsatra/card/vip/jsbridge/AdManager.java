/*
 * Process-wide store of ad contents keyed by generated ids. createAd records an entrance and an ad
 * type as a JSON string and returns its id; getAdContent reads the string back.
 */
package com.welsatra.card.vip.jsbridge;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The ads pages ask for (triggerAds) and later play (showAds): each gets an id, under which its
 * content, the entrance and the kind of ad, is kept until it is played.
 */
class AdManager {

    private static final AdManager INSTANCE = new AdManager();

    /**
     * The concurrent map and the atomic counter let callers on different threads create and read
     * ads.
     */
    private final Map<String, String> contents = new ConcurrentHashMap<>();
    private final AtomicInteger next = new AtomicInteger();

    static AdManager getInstance() {
        return INSTANCE;
    }

    /** Keeps an ad of the entrance and type; the id names it to showAds. */
    String createAd(String entrance, String adsType) throws JSONException {
        // Ids count up from ad_1 and stay unique for the life of the process; this class never
        // removes an entry.
        String id = "ad_" + next.incrementAndGet();
        contents.put(id, new JSONObject().put("entrance", entrance).put("adsType", adsType).toString());
        return id;
    }

    /** The content of an ad createAd made; null for an unknown id. */
    String getAdContent(String id) {
        return id == null ? null : contents.get(id);
    }
}
