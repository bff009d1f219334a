/*
 * Stand-in for the maker's analytics SDK (com.ralradex.analytics, not published): records each
 * custom event with its params and the global params, in order, and logs it.
 */
package com.ralradex.analytics;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class Analytics {

    private static final Map<String, Object> GLOBAL = new ConcurrentHashMap<>();
    private static final List<String> EVENTS = Collections.synchronizedList(new ArrayList<>());

    private Analytics() {
    }

    /** The events so far, oldest first, as "name {params}". */
    public static List<String> events() {
        return EVENTS;
    }

    public static void setGlobalParam(String key, Object value) {
        if (key != null && value != null) {
            GLOBAL.put(key, value);
        }
    }

    public static void customEvent(String name) {
        customEvent(name, null);
    }

    public static void customEvent(String name, JSONObject params) {
        JSONObject all = new JSONObject(GLOBAL);
        try {
            if (params != null) {
                for (Iterator<String> keys = params.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    all.put(key, params.get(key));
                }
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        String event = name + " " + all;
        EVENTS.add(event);
        Log.i("Analytics", event);
    }
}
