/*
 * Stand-in for React Native's bridge.Dynamic (RN runtime, see ReactInstanceManager): a value passed
 * from JS.
 */
package com.facebook.react.bridge;

public interface Dynamic {

    /**
     * React Native's Dynamic also declares isNull, asBoolean, asDouble, asInt, asArray, asMap,
     * getType and recycle; only asString is here.
     */
    String asString();
}
