/*
 * Holds a failed reply's code, command and message, and renders them as JSON text in toString,
 * which the bridge sends as the error part of a reply.
 */
package com.welsatra.card.vip.jsbridge;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The error of a reply: {"code": n, "cmd": the command, "msg": what went wrong}.
 */
public class JsError {

    private final ResultCode code;
    private final String cmd;
    private final String msg;

    public JsError(ResultCode code, String cmd, String msg) {
        this.code = code;
        this.cmd = cmd;
        this.msg = msg;
    }

    @Override
    public String toString() {
        try {
            // getCode turns the enum into its number, so PERMISSION_DENY is written as 3.
            // JSONObject.put with a null value removes the key, so a null msg leaves msg out.
            return new JSONObject().put("code", code.getCode()).put("cmd", cmd).put("msg", msg).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
