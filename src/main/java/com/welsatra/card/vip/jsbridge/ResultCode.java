/*
 * Lists the numbered outcomes a bridge reply can carry. The number from getCode, not the name, is
 * what reaches the page.
 */
package com.welsatra.card.vip.jsbridge;

/**
 * The code a reply carries to the page; 0 is success.
 */
public enum ResultCode {
    SUCCESS(0),
    PARAMS_REEOR(1),
    SDK_INTERNAL_ERROR(2),
    PERMISSION_DENY(3),
    CALL_RN_FAIL(4);

    private final int code;

    ResultCode(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
