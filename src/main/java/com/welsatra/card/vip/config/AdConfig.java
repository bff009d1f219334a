package com.welsatra.card.vip.config;

/**
 * Where the app's backend is. HOST is a setting: the system property "app.host", else a server on
 * this device.
 */
public final class AdConfig {

    public static final String HOST = System.getProperty("app.host", "http://localhost:8080");

    /** Base of ConfigApi (online parameters, ad priority). */
    public static final String baseUrl = HOST + "/config";

    private AdConfig() {
    }

    /** Pages on the backend's host. */
    public static final class Urls {
        public static final String USER_AGREEMENT = HOST + "/h5/userAgreement.html";
        public static final String PRIVACY_POLICY = HOST + "/h5/privacyPolicy.html";

        private Urls() {
        }
    }
}
