package com.welsatra.card.vip.config;

/**
 * App settings.
 */
public class AdConfig {

    /** The native ad templates; style is the key native placements are registered and asked under. */
    public enum AdStyle {
        STYLE_EXCITATION_MAIN_FLOW("main_flow"),
        STYLE_FLOAT_COIN_DIALOG("float_coin_dialog"),
        STYLE_EXCITATION_DIALOG("excitation_dialog"),
        STYLE_VERTICAL("vertical");

        private final String style;

        AdStyle(String style) {
            this.style = style;
        }

        public String getStyle() {
            return style;
        }
    }
}
