/*
 * Builds the data part of a bridge reply as a JSONObject that always starts with a code entry.
 * Callers chain put calls, and the bridge sends the toString text. Plain JSON values go in
 * unchanged, and any other object is first turned into JSON by Gson.
 */
package com.welsatra.card.vip.jsbridge;

import com.google.gson.Gson;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The data of a reply: {"code": n, ...the values put}. A value that is not a JSON value (a bean)
 * goes in as its Gson JSON.
 */
public class JsPayload {

    /**
     * One shared Gson instance serves every payload, since the only use is toJson on bean values.
     */
    private static final Gson GSON = new Gson();

    private final JSONObject json = new JSONObject();

    public JsPayload() {
        this(ResultCode.SUCCESS);
    }

    public JsPayload(ResultCode code) {
        // The code goes in first, so every payload carries it even when nothing else is put.
        put("code", code.getCode());
    }

    public JsPayload put(String key, Object value) {
        try {
            if (value == null || value instanceof JSONObject || value instanceof JSONArray || value instanceof String
                    || value instanceof Number || value instanceof Boolean || value == JSONObject.NULL) {
                json.put(key, value);
            } else {
                // Gson's text is parsed back into a JSONObject so the bean nests as an object, not
                // as a quoted string. A value that Gson writes as an array or a bare value makes
                // this constructor throw.
                json.put(key, new JSONObject(GSON.toJson(value)));
            }
        } catch (JSONException e) {
            // Any JSONException becomes an IllegalArgumentException carrying the key, so callers
            // need no checked handling.
            throw new IllegalArgumentException(key, e);
        }
        return this;
    }

    public JsPayload put(String key, int value) {
        // The primitive overloads box the value and forward to put(String, Object), where it
        // matches the Number or Boolean branch and is stored directly.
        return put(key, (Object) value);
    }

    public JsPayload put(String key, long value) {
        return put(key, (Object) value);
    }

    public JsPayload put(String key, boolean value) {
        return put(key, (Object) value);
    }

    @Override
    public String toString() {
        return json.toString();
    }
}
