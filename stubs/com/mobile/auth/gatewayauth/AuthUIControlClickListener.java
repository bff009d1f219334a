/*
 * Stand-in for the carrier number-auth SDK (com.mobile.auth.gatewayauth, vendor AAR): taps on the
 * auth page's controls, with the control's code and its state.
 */
package com.mobile.auth.gatewayauth;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;

public interface AuthUIControlClickListener {
    void onClick(String code, Context context, JSONObject jsonObj);
}
