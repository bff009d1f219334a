/*
 * The values stay as JsonElement, so each key can be read later as whatever type it holds.
 */
package com.welsatra.card.vip.net.bean;

import com.google.gson.JsonElement;

import java.util.Map;

/**
 * The online parameters: key to JSON value.
 */
public class OnlineParamsRespBean {
    public Map<String, JsonElement> params;
}
