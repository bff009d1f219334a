/*
 * Static settings read once when the class loads. HOST and everything built from it are fixed at
 * that moment, so setting app.host later changes nothing.
 */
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
        public static final String NEW_USER_RED_PACKET = HOST + "/h5/newUserRedPacket.html";

        private Urls() {
        }
    }

    /** The native ad templates; style is the key native placements are registered and asked under. */
    public enum AdStyle {
        STYLE_EXCITATION_MAIN_FLOW("main_flow"),
        STYLE_FLOAT_COIN_DIALOG("float_coin_dialog"),
        STYLE_EXCITATION_DIALOG("excitation_dialog"),
        STYLE_VERTICAL("vertical");

        /**
         * The key string itself, which differs from the constant's name(), e.g. STYLE_VERTICAL has
         * style "vertical".
         */
        private final String style;

        AdStyle(String style) {
            this.style = style;
        }

        public String getStyle() {
            return style;
        }
    }
}
