/*
 * Stand-in for the carrier number-auth SDK (com.mobile.auth.gatewayauth, vendor AAR): the look of the
 * auth page. The stand-in page reads the texts, the privacy links and the checkbox state; the other
 * settings are kept as given.
 */
package com.mobile.auth.gatewayauth;

import java.util.HashMap;
import java.util.Map;

public class AuthUIConfig {

    private final Map<String, Object> values;

    AuthUIConfig(Map<String, Object> values) {
        this.values = values;
    }

    @SuppressWarnings("unchecked")
    <T> T get(String key, T def) {
        Object v = values.get(key);
        return v == null ? def : (T) v;
    }

    public static class Builder {
        private final Map<String, Object> values = new HashMap<>();

        private Builder put(String key, Object value) {
            values.put(key, value);
            return this;
        }

        public Builder setAppPrivacyOne(String name, String url) { return put("AppPrivacyOne", new Object[]{name, url}); }
        public Builder setAppPrivacyTwo(String name, String url) { return put("AppPrivacyTwo", new Object[]{name, url}); }
        public Builder setAppPrivacyColor(int base, int link) { return put("AppPrivacyColor", new Object[]{base, link}); }
        public Builder setPrivacyState(boolean v) { return put("PrivacyState", v); }
        public Builder setCheckboxHidden(boolean v) { return put("CheckboxHidden", v); }
        public Builder setProtocolGravity(int v) { return put("ProtocolGravity", v); }
        public Builder setPrivacyTextSize(int v) { return put("PrivacyTextSize", v); }
        public Builder setPrivacyMargin(int v) { return put("PrivacyMargin", v); }
        public Builder setPrivacyOffsetY_B(int v) { return put("PrivacyOffsetY_B", v); }
        public Builder setPrivacyBefore(String v) { return put("PrivacyBefore", v); }
        public Builder setCheckedImgPath(String v) { return put("CheckedImgPath", v); }
        public Builder setUncheckedImgPath(String v) { return put("UncheckedImgPath", v); }
        public Builder setSwitchAccHidden(boolean v) { return put("SwitchAccHidden", v); }
        public Builder setNavHidden(boolean v) { return put("NavHidden", v); }
        public Builder setNavColor(int v) { return put("NavColor", v); }
        public Builder setWebNavColor(int v) { return put("WebNavColor", v); }
        public Builder setAuthPageActIn(String in, String out) { return put("AuthPageActIn", new Object[]{in, out}); }
        public Builder setAuthPageActOut(String in, String out) { return put("AuthPageActOut", new Object[]{in, out}); }
        public Builder setVendorPrivacyPrefix(String v) { return put("VendorPrivacyPrefix", v); }
        public Builder setVendorPrivacySuffix(String v) { return put("VendorPrivacySuffix", v); }
        public Builder setNavReturnHidden(boolean v) { return put("NavReturnHidden", v); }
        public Builder setLogoHidden(boolean v) { return put("LogoHidden", v); }
        public Builder setSloganText(String v) { return put("SloganText", v); }
        public Builder setSloganTextColor(int v) { return put("SloganTextColor", v); }
        public Builder setSloganTextSize(int v) { return put("SloganTextSize", v); }
        public Builder setSloganOffsetY_B(int v) { return put("SloganOffsetY_B", v); }
        public Builder setNumberSize(int v) { return put("NumberSize", v); }
        public Builder setNumberColor(int v) { return put("NumberColor", v); }
        public Builder setNumberLayoutGravity(int v) { return put("NumberLayoutGravity", v); }
        public Builder setNumFieldOffsetY_B(int v) { return put("NumFieldOffsetY_B", v); }
        public Builder setLogBtnTextColor(int v) { return put("LogBtnTextColor", v); }
        public Builder setLogBtnMarginLeftAndRight(int v) { return put("LogBtnMarginLeftAndRight", v); }
        public Builder setLogBtnTextSize(int v) { return put("LogBtnTextSize", v); }
        public Builder setLogBtnText(String v) { return put("LogBtnText", v); }
        public Builder setLogBtnOffsetY_B(int v) { return put("LogBtnOffsetY_B", v); }
        public Builder setLogBtnBackgroundPath(String v) { return put("LogBtnBackgroundPath", v); }
        public Builder setDialogWidth(int v) { return put("DialogWidth", v); }
        public Builder setDialogHeight(int v) { return put("DialogHeight", v); }
        public Builder setDialogBottom(boolean v) { return put("DialogBottom", v); }
        public Builder setScreenOrientation(int v) { return put("ScreenOrientation", v); }

        public AuthUIConfig create() {
            return new AuthUIConfig(new HashMap<>(values));
        }
    }
}
