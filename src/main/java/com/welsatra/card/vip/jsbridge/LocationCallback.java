/*
 * Receives the outcome of a location lookup for one page request and turns it into the bridge
 * reply under the stored id: the coordinates on success, otherwise an error code.
 */
package com.welsatra.card.vip.jsbridge;

import android.location.Location;

import com.welsatra.card.vip.utils.LocationUtils;

/**
 * Replies to getCurrentPosition: {latitude, longitude}, or PERMISSION_DENY / SDK_INTERNAL_ERROR.
 */
class LocationCallback implements LocationUtils.Callback {

    final JsBridge bridge;
    final String id;

    LocationCallback(JsBridge bridge, String id) {
        this.bridge = bridge;
        this.id = id;
    }

    @Override
    public void onLocation(Location location) {
        JsPayload payload = new JsPayload();
        // The coordinates are doubles and are stored as Numbers, giving for example
        // {"code":0,"latitude":31.2,"longitude":121.5}.
        payload.put("latitude", location.getLatitude());
        payload.put("longitude", location.getLongitude());
        bridge.dispatchResult(id, null, payload);
    }

    @Override
    public void onFailed(boolean permissionDenied, String message) {
        // permissionDenied picks the code: true gives PERMISSION_DENY (3) and false gives
        // SDK_INTERNAL_ERROR (2). message becomes the error text.
        bridge.respondWithError(id, permissionDenied ? ResultCode.PERMISSION_DENY : ResultCode.SDK_INTERNAL_ERROR, message);
    }
}
