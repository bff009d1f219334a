/*
 * Subclasses the real Application, so everything it starts at creation runs unchanged with only
 * the server start put first.
 */
package com.welsatra.card.vip;

import backend.BackendServer;

/**
 * The Application that Robolectric creates in tests (it picks "Test" + the manifest's class): the
 * real one, after the backend stand-in has started, so the app's host points at it.
 */
public class TestBcBuyApplication extends BcBuyApplication {

    @Override
    public void onCreate() {
        // onCreate cannot throw IOException, so a failed server start becomes an unchecked
        // exception.
        try {
            BackendServer.start();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }
}
